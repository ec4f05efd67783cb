// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/** Play Billing's immutable list. */
public class zzaf extends ArrayList {
    public zzaf() {
    }

    private zzaf(Collection items) {
        super(items);
    }

    public static zzaf zzk() {
        return new zzaf();
    }

    public static zzaf zzj(Collection items) {
        return new zzaf(items);
    }
}
