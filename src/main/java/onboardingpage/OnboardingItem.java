package onboardingpage;

import androidx.fragment.app.Fragment;

import ads.BannerAdBase;
import nativeconfig.NativeAdConfig;

/** One onboarding page: its fragment, position, and the native ad it shows if any. */
public final class OnboardingItem {
    public final Fragment fragment;
    public final int index;
    public final NativeAdConfig adConfig;
    public final BannerAdBase ad;

    public OnboardingItem(Fragment fragment, int index, NativeAdConfig adConfig, BannerAdBase ad) {
        this.fragment = fragment;
        this.index = index;
        this.adConfig = adConfig;
        this.ad = ad;
    }
}
