// Stand-in for the Facebook SDK, which cannot run here: its Uri helpers.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class H_2 {
    public static Uri a(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }

    /** Whether the app runs on a data-processing-restricted setup (never here). */
    public static boolean A() {
        return false;
    }

    public static String p() {
        return "m.facebook.com";
    }
}
