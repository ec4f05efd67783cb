package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.listener.AdListenerBase;
import nativeconfig.NativeAdConfig;

/**
 * A native ad slot of a first-open screen: the container it goes into and the shimmer shown
 * until an ad arrives.
 */
public final class BannerAdBase {
    public final NativeAdConfig config;
    public FrameLayout container;
    public ShimmerFrameLayout shimmer;
    public AdListenerBase listener;

    public BannerAdBase(NativeAdConfig config) {
        this.config = config;
    }

    public void attachTo(FrameLayout container) {
        this.container = container;
        container.setVisibility(View.VISIBLE);
    }

    public void attachShimmer(ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
    }

    public void setListener(AdListenerBase listener) {
        this.listener = listener;
    }
}
