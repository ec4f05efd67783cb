/*
 * Runnable that shows a long toast on the loader's context: kind 0 reports a failed banner load
 * and any other kind a banner show, each naming adUnit.getAdId(). For a FloorAdUnit that is always
 * the primary id, unlike BannerToastTask, which names the id currently chosen.
 */
package ads.banner2;

import static android.widget.Toast.LENGTH_LONG;

import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class BaseBannerToastTask implements Runnable {
    public final int kind;
    public final NativeAdLoader owner;

    public BaseBannerToastTask(NativeAdLoader nativeAdLoader, int kind) {
        this.kind = kind;
        this.owner = nativeAdLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NativeAdLoader failLoader = this.owner;
                Intrinsics.checkNotNullParameter(failLoader, "this$0");
                Toast.makeText(failLoader.context, "Load banner fail : " + failLoader.adUnit.getAdId(), LENGTH_LONG).show();
                return;
            default:
                NativeAdLoader showLoader = this.owner;
                Intrinsics.checkNotNullParameter(showLoader, "this$0");
                Toast.makeText(showLoader.context, "Show banner : " + showLoader.adUnit.getAdId(), LENGTH_LONG).show();
                return;
        }
    }
}
