// Stand-in for the AppsFlyer SDK, which cannot run here: only the members the app calls.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

// Events are not sent here.
public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values, AppsFlyerRequestListener listener) {
    }
}
