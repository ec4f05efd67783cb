// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
