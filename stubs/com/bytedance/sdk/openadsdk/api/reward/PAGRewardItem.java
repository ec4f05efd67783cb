// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return "";
    }
}
