// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

/** Play Billing's immutable list. */
public class zzaf extends ArrayList {
    public static zzaf zzk() {
        return new zzaf();
    }
}
