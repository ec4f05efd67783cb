// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): first element of a list.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzak {
    public static Object zza(List list, Object defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }
}
