// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Play Billing's log helper. */
public final class zzb {
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
