// Stand-in for the Facebook SDK's app event, which cannot run here: only the members the app calls.
package com.facebook.appevents;

public final class AppEvent {
}
