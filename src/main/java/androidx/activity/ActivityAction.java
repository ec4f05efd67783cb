package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import ads.banner2.AdConfig;
import ads.banner2.BannerAdHelper;
import config.AppConstants;
import kotlin.jvm.functions.Function0;

/**
 * A deferred step for an activity; kind 7 closes the premium screen after its interstitial; kinds 1, 2, 3,
 * 4, 6 and 9 build a protection screen's ad loader when first needed.
 */
public final class ActivityAction implements Function0 {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                ((Activity) target).finish();
                return kotlin.Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 9:
                Activity activity = (Activity) target;
                return new BannerAdHelper(activity, (LifecycleOwner) activity, new AdConfig(AppConstants.AD_UNIT_ID, true, true));
            default:
                throw new IllegalStateException("ActivityAction kind " + kind);
        }
    }
}
