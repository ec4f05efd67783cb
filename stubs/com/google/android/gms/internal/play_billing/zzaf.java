// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): an immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public final class zzaf extends ArrayList {
    private zzaf(Collection items) {
        super(items);
    }

    public static zzaf zzj(Collection items) {
        return new zzaf(items);
    }
}
