package E;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.ads.AdRequestBase;
import app.ads.BannerAdBase;

/** The app's banner factory for the first-open screens. */
public final class BannerFactory {
    private BannerFactory() {
    }

    /** A banner request for an ad id, with a backup id when the first has no fill. */
    public static AdRequestBase request(String adId, String backupAdId, int adType) {
        return new AdRequestBase(adId, backupAdId, adType, new ArrayList<>());
    }

    public static BannerAdBase banner(Activity activity, LifecycleOwner owner, AdRequestBase request) {
        return new BannerAdBase(activity, request);
    }
}
