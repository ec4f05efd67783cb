package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import ads.banner2.AdConfig;
import ads.banner2.BannerAdHelper;
import ads.banner2.NativeAdLoader;
import config.AppConstants;
import kotlin.jvm.functions.Function0;

/** Builds a protection screen's ad loader when first needed (kind: the screen, as in PocketStatus). */
public final class d_2 implements Function0<NativeAdLoader> {
    public final Activity activity;
    public final int kind;

    public d_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public NativeAdLoader invoke() {
        return new BannerAdHelper(activity, (LifecycleOwner) activity, new AdConfig(AppConstants.AD_UNIT_ID, true, true));
    }
}
