/*
 * Callers must call attachTo and attachShimmer before setListener, because setting the listener
 * starts the load at once, and the load, show and hide paths all use container and shimmer. The
 * load takes the main id of whichever AdUnitId shape the config holds. On either network, a loaded
 * view replaces the container's children, the shimmer stops and goes away, and the listener gets
 * onAdLoaded.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import admanager.AdConfigManager;
import ads.listener.AdListenerBase;
import adsdk.NativeCallbackAdapter;
import app.ads.AdDialogManager;
import app.ads.NativeAdForwarder;
import app.ads.RevenueListener;
import app.ads2.AdUnitIdDouble;
import app.ads2.AdUnitIdSingle;
import app.ads2.AdUnitIdTriple;
import nativeconfig.NativeAdConfig;
import premium.PremiumState;

/**
 * A native ad slot of a first-open screen: the container it goes into and the shimmer shown
 * until an ad arrives. Set up with its listener, it loads its native (through MAX where
 * mediationProvider is 1); with no ad, or for a premium user, container and shimmer hide.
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
        load();
    }

    private void load() {
        // Premium users skip the network entirely: hide removes container and shimmer from view,
        // and no listener callback fires.
        if (PremiumState.getInstance().isPremium) {
            hide();
            return;
        }
        Context context = container.getContext();
        // A Single yields its only id, while a Double or a Triple yields its high-priority id.
        String unitId = config.getUnitId() instanceof AdUnitIdSingle ? ((AdUnitIdSingle) config.getUnitId()).adUnitId
                : config.getUnitId() instanceof AdUnitIdDouble ? ((AdUnitIdDouble) config.getUnitId()).adUnitIdHighPriority
                : ((AdUnitIdTriple) config.getUnitId()).adUnitIdHighPriority;
        AdConfigManager manager = AdConfigManager.getInstance();
        // Same provider test as AdConfigManager.loadBanner, so a null config falls through to the
        // AdMob path.
        if (manager.config != null && manager.config.mediationProvider == 1) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(unitId, context);
            // The shared dialog manager gets this context before the forwarder wraps it.
            AdDialogManager.getInstance().context = context;
            loader.setNativeAdListener(new NativeAdForwarder(AdDialogManager.getInstance(), new NativeCallbackAdapter() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    show(nativeAdView);
                }

                @Override
                public void onAdFailedToLoad(MaxError error) {
                    // On the MAX path a failure only hides the slot.
                    hide();
                }
            }));
            loader.setRevenueListener(new RevenueListener(context, 0));
            loader.loadAd();
            return;
        }
        new AdLoader.Builder(context, unitId).forNativeAd(ad -> {
            // Each loaded ad is bound into a fresh NativeAdView built in code.
            NativeAdView view = new NativeAdView(context);
            view.setNativeAd(ad);
            show(view);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                hide();
                // On this path the listener also receives the error, after the views are hidden.
                listener.onAdFailedToLoad(error);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void show(ViewGroup adView) {
        // Clearing first keeps exactly one ad view in the container if a second ad arrives.
        container.removeAllViews();
        container.addView(adView);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        listener.onAdLoaded(adView);
    }

    private void hide() {
        // GONE rather than INVISIBLE, so the slot takes up no layout space.
        container.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }
}
