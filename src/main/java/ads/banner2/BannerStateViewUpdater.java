/*
 * Coroutine block that brings the loader's views in line with one BannerState. The container hides
 * for HiddenState or whenever the loader cannot show. The loading view is visible only during
 * LoadingState while no ad view exists yet. A LoadedState attaches its ad into the container using
 * the loader's bannerLayout. create puts the state on a fresh copy, and invoke runs it at once and
 * returns Unit.
 */
package ads.banner2;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import model.BannerState;
import model.HiddenState;
import model.LoadedState;
import model.LoadingState;
import tasks.SuspendTask;

public final class BannerStateViewUpdater extends SuspendTask implements Function2<Object, Object, Object> {
    public final NativeAdLoader loader;
    public Object state;

    public BannerStateViewUpdater(NativeAdLoader nativeAdLoader, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.loader = nativeAdLoader;
    }

    @Override
    public final Continuation create(Continuation resumeHandle, Object obj) {
        NativeAdLoader nativeAdLoader = this.loader;
        BannerStateViewUpdater bannerStateViewUpdater = new BannerStateViewUpdater(nativeAdLoader, resumeHandle);
        bannerStateViewUpdater.state = obj;
        return bannerStateViewUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerState bannerState = (BannerState) obj;
        Continuation resumeHandle = (Continuation) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        final BannerStateViewUpdater bannerStateViewUpdater = (BannerStateViewUpdater) create(resumeHandle, bannerState);
        bannerStateViewUpdater.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BannerState bannerState = (BannerState) this.state;
        final NativeAdLoader nativeAdLoader = this.loader;
        if (!nativeAdLoader.canShow() && nativeAdLoader.container != null) {
            nativeAdLoader.adUnit.getClass();
        }
        View view = nativeAdLoader.container;
        if (view != null) {
            // Example: a LoadedState with canShow true makes the container visible; the same state
            // with canShow false hides it.
            view.setVisibility((bannerState instanceof HiddenState || !nativeAdLoader.canShow()) ? GONE : VISIBLE);
        }
        View view2 = nativeAdLoader.loadingView;
        if (view2 != null) {
            // On a reload, adView already exists, so the loading view stays hidden while the
            // container, not hidden by LoadingState, keeps showing the old ad.
            view2.setVisibility((!(bannerState instanceof LoadingState) || nativeAdLoader.adView != null) ? GONE : VISIBLE);
        }
        if (bannerState instanceof LoadedState) {
            FrameLayout frameLayout = nativeAdLoader.container;
            if (frameLayout != null) {
                // Attaching is skipped without a container; the visibility steps above have
                // already run either way.
                nativeAdLoader.attachAd(frameLayout, ((LoadedState) bannerState).ad, nativeAdLoader.bannerLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
