/*
 * Runnable that shows a long toast naming the helper's current ad id: kind 0 reports a failed
 * banner load and any other kind a banner show. The id comes from currentAdId when run executes,
 * so it follows showingFloor at that moment, not at creation.
 */
package ads.banner2;

import static android.widget.Toast.LENGTH_LONG;

import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class BannerToastTask implements Runnable {
    public final int kind;
    public final BannerAd2FloorHelper owner;

    public BannerToastTask(BannerAd2FloorHelper bannerAd2FloorHelper, int kind) {
        this.kind = kind;
        this.owner = bannerAd2FloorHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerAd2FloorHelper failHelper = this.owner;
                Intrinsics.checkNotNullParameter(failHelper, "this$0");
                Toast.makeText(failHelper.activity, "Load banner fail : " + failHelper.currentAdId(), LENGTH_LONG).show();
                return;
            default:
                BannerAd2FloorHelper showHelper = this.owner;
                Intrinsics.checkNotNullParameter(showHelper, "this$0");
                Toast.makeText(showHelper.activity, "Show banner : " + showHelper.currentAdId(), LENGTH_LONG).show();
                return;
        }
    }
}
