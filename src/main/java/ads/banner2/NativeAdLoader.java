package ads.banner2;

import ads.listener.AdListenerBase;
import ads.types.AdType;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import model.HiddenState;
import model.LoadingState;
import premium.PremiumState;
import requests.AdRequest;

/**
 * Base of the banner and native loaders: holds the unit, the container views and the banner state;
 * the subclass loads the ad.
 */
public abstract class NativeAdLoader {
    public final Context context;
    public final LifecycleOwner owner;
    public final AdConfig adUnit;
    public final MutableStateFlow<Object> bannerState = StateFlowKt.MutableStateFlow(HiddenState.INSTANCE);
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicInteger resumeCount = new AtomicInteger(0);
    public final AtomicBoolean resumeSeen = new AtomicBoolean(false);
    public ViewGroup adView;
    public FrameLayout container;
    public View loadingView;
    public Object bannerLayout;
    public long lastImpressionTime;

    public NativeAdLoader(Activity activity, LifecycleOwner lifecycleOwner, AdConfig adUnit) {
        this.context = activity;
        this.owner = lifecycleOwner;
        this.adUnit = adUnit;
    }

    public abstract void loadBannerAd();

    /** Loading is on while the loader was not cancelled and ads may be shown. */
    public boolean isEnabled() {
        return this.active.get() && canShow();
    }

    public boolean isLoading() {
        return this.bannerState.getValue() instanceof LoadingState;
    }

    public boolean isAutoReload() {
        return this.adUnit.isReloadEnabled();
    }

    public boolean canShow() {
        return !PremiumState.getInstance().isPremium;
    }

    /** Stops loading and hides the banner. */
    public void cancel() {
        log("cancel()");
        this.active.set(false);
        this.bannerState.setValue(HiddenState.INSTANCE);
    }

    /** Loads for the request in the owner's lifecycle scope; when disabled, cancels an idle empty slot. */
    public void requestAds(AdRequest request) {
        if (isEnabled()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (Function2) new BannerStateCollector(request, this, null));
        } else if (!isLoading() && this.adView == null) {
            cancel();
        }
    }

    public void reloadAd() {
        if (isEnabled()) {
            loadBannerAd();
        }
    }

    /** Puts the loaded ad view into the container in place of what was there. */
    public void attachAd(FrameLayout frame, Object ad, Object layout) {
        if (!(ad instanceof View)) {
            return;
        }
        View view = (View) ad;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.removeAllViews();
        frame.addView(view);
        if (view instanceof ViewGroup) {
            this.adView = (ViewGroup) view;
        }
    }

    /** Events of the slot for the screen that shows it. */
    public interface NativeAdListener {
        default void onAdClosed() {
        }

        default void onAdFailedToLoad(String error) {
        }

        default void onAdLoaded() {
        }

        default void onAdImpression(String size) {
        }
    }

    public NativeAdListener listener;
    public AdType adType;

    public void attachTo(FrameLayout frame) {
        this.container = frame;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setContainer(FrameLayout frame) {
        attachTo(frame);
    }

    public void setAdContainer(FrameLayout frame) {
        attachTo(frame);
    }

    public void setStatusListener(NativeAdListener listener) {
        setListener(listener);
    }

    public void setConfig(NativeAdListener listener) {
        setListener(listener);
    }

    public void setCallback(NativeAdListener listener) {
        setListener(listener);
    }

    /** Loads the slot's first ad under the given unit id. */
    public void loadAd(String adUnitId) {
        this.adUnit.adId = adUnitId;
        requestAds(model.FirstRequest.INSTANCE);
    }

    public void load(String adUnitId) {
        loadAd(adUnitId);
    }

    /** Sets the unit id; the slot loads when the screen asks. */
    public void setPlacement(String adUnitId) {
        this.adUnit.adId = adUnitId;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    /** The ad network listener of this slot. */
    public AdListenerBase createListener() {
        return null;
    }

    public void log(String message) {
        Log.d("NativeAdLoader", this.context.getClass().getSimpleName() + ": " + message);
    }
}
