// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which cannot run here: only the members the app calls.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

/** Keeps what the app hands it; nothing is sent anywhere. */
public final class Adjust {
    static AdjustConfig config;
    static final List<Object> queued = new ArrayList<>();

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    static boolean resumed;

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        queued.add(sharing);
    }

    public static void trackEvent(AdjustEvent event) {
        queued.add(event);
        if (config != null && config.eventSucceeded != null) {
            config.eventSucceeded.onFinishedEventTrackingSucceeded(new AdjustEventSuccess(event.eventToken));
        }
    }
}
