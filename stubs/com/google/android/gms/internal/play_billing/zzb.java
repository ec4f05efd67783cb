// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Play Billing's log helper and response-bundle reader. */
public final class zzb {
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The bundle's RESPONSE_CODE; 6 (error) for no bundle. */
    public static int zzb(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String zzg(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
