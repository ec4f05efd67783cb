package E;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.ads.AdRequestBase;
import app.ads.BannerAdBase;

/** The app's banner factory for the first-open screens. */
public final class g_2 {
    private g_2() {
    }

    /** A banner request for an ad id, with a backup id when the first has no fill. */
    public static AdRequestBase k(String adId, String backupAdId, int adType) {
        return new AdRequestBase(adId, backupAdId, adType, new ArrayList<>());
    }

    public static BannerAdBase l(Activity activity, LifecycleOwner owner, AdRequestBase request) {
        return new BannerAdBase(activity, request);
    }
}
