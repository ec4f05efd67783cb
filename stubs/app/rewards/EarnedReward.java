// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package app.rewards;

import com.google.android.gms.ads.rewarded.RewardItem;

public class EarnedReward implements RewardItem {
    public String type;
    public int amount;

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getAmount() {
        return amount;
    }
}
