// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): null check.
package com.google.android.gms.internal.play_billing;

public final class zzx {
    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
