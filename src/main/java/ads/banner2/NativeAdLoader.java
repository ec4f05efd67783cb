package ads.banner2;

import ads.listener.AdListenerBase;
import ads.types.AdType;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.android.gms.ads.LoadAdError;
import model.HiddenState;
import model.LoadedState;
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
        // the views follow the slot's state; the owner's lifecycle hides, cancels and reloads it
        FlowKt.launchIn(FlowKt.onEach(bannerState, (Function2) (state, next) -> new BannerStateViewUpdater(this, null).invoke(state, null)),
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            new LifecycleVisibilityCollector(this, null).invoke(event, null);
            new ResumeRequestCollector(this, null).invoke(event, null);
        });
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

    /** Loads again after the retry interval, while the owner is started, so a failing network is not asked in a loop. */
    public void reloadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isEnabled() && this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                loadBannerAd();
            }
        }, 30_000L);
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
        // the container shows the slot's state from the start
        new BannerStateViewUpdater(this, null).invoke(this.bannerState.getValue(), null);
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

    /** The screen's last set-up call (as loadAd and load are on the other screens): the slot loads. */
    public void setPlacement(String adUnitId) {
        loadAd(adUnitId);
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    /** The ad network listener of this slot: a loaded ad goes into the container, a failed load hides it. */
    public AdListenerBase createListener() {
        return new AdListenerBase() {
            @Override
            public void onAdLoaded(ViewGroup ad) {
                bannerState.setValue(new LoadedState(ad));
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                bannerState.setValue(HiddenState.INSTANCE);
                if (listener != null) listener.onAdFailedToLoad(error.getMessage());
            }
        };
    }

    public void log(String message) {
        Log.d("NativeAdLoader", this.context.getClass().getSimpleName() + ": " + message);
    }
}
