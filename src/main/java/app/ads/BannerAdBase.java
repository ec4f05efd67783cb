package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.option.LoadOptions;
import app.ads.type.LoadMode;

/** The banner of a question screen: the container it goes into, with a shimmer until it loads. */
public final class BannerAdBase {
    public final Activity activity;
    public final AdRequestBase request;
    public boolean preloadOption;
    public String preloadKey;
    public LoadOptions loadOptions;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;

    public BannerAdBase(Activity activity, AdRequestBase request) {
        this.activity = activity;
        this.request = request;
    }

    public void setAdContainer(FrameLayout adContainer) {
        this.adContainer = adContainer;
    }

    public void setShimmerLayout(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    /** Shows the shimmer in the container until an ad arrives. */
    public void load(LoadMode mode) {
        adContainer.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }
}
