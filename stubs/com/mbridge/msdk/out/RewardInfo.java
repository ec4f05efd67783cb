// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package com.mbridge.msdk.out;

public class RewardInfo {
    private String rewardAmount = "0";
    private String rewardName = "";

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
