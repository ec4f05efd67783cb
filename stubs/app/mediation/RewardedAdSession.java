// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package app.mediation;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAdSession {
    public MediationRewardedAdCallback rewardedCallback;
}
