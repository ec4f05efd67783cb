// Stand-in for the AppsFlyer SDK, which cannot run here: only the members the app calls.
package com.appsflyer;

public interface AppsFlyerRequestListener {
}
