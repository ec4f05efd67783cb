/*
 * Coroutine block that handles one lifecycle event for a loader. On create, a disabled loader
 * hides its container and loading view. On resume, a loader that is active but cannot show is
 * cancelled. On pause, a MaxAdView banner stops auto refresh when its unit enables refresh. On
 * stop only a log line is written. create puts the event on a fresh copy, and invoke runs it at
 * once and returns Unit.
 */
package ads.banner2;

import static android.view.View.GONE;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import tasks.SuspendTask;

public final class LifecycleVisibilityCollector extends SuspendTask implements Function2<Object, Object, Object> {
    public final NativeAdLoader loader;
    public Object event;

    public LifecycleVisibilityCollector(NativeAdLoader nativeAdLoader, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.loader = nativeAdLoader;
    }

    @Override
    public final Continuation create(Continuation resumeHandle, Object obj) {
        NativeAdLoader nativeAdLoader = this.loader;
        LifecycleVisibilityCollector lifecycleVisibilityCollector = new LifecycleVisibilityCollector(nativeAdLoader, resumeHandle);
        lifecycleVisibilityCollector.event = obj;
        return lifecycleVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Lifecycle.Event lifecycleEvent = (Lifecycle.Event) obj;
        Continuation resumeHandle = (Continuation) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        final LifecycleVisibilityCollector lifecycleVisibilityCollector = (LifecycleVisibilityCollector) create(resumeHandle, lifecycleEvent);
        lifecycleVisibilityCollector.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lifecycle.Event currentEvent = (Lifecycle.Event) this.event;
        Lifecycle.Event createEvent = Lifecycle.Event.ON_CREATE;
        final NativeAdLoader nativeAdLoader = this.loader;
        // An enabled loader keeps its views as they are on create; only a disabled one is hidden.
        if (currentEvent == createEvent) {
            if (!nativeAdLoader.isEnabled()) {
                View view = nativeAdLoader.container;
                if (view != null) view.setVisibility(GONE);
                View view2 = nativeAdLoader.loadingView;
                if (view2 != null) view2.setVisibility(GONE);
            }
        }
        // All three conditions must hold; an inactive loader, or one that can show, is left
        // untouched on resume.
        if (currentEvent == Lifecycle.Event.ON_RESUME && !nativeAdLoader.canShow() && nativeAdLoader.active.get()) {
            nativeAdLoader.cancel();
        }
        if (currentEvent == Lifecycle.Event.ON_PAUSE) {
            try {
                ViewGroup viewGroup = nativeAdLoader.adView;
                // For a FloorAdUnit isRefreshEnabled is false, so its banner is not stopped on
                // pause.
                if ((viewGroup instanceof MaxAdView) && nativeAdLoader.adUnit.isRefreshEnabled()) {
                    ((MaxAdView) viewGroup).stopAutoRefresh();
                }
            } catch (Throwable th) {
                // Any error from stopAutoRefresh is wrapped and dropped, so the pause step does
                // not throw out of this block.
                ResultKt.createFailure(th);
            }
        }
        if (currentEvent == Lifecycle.Event.ON_STOP) {
            nativeAdLoader.adUnit.getClass();
            nativeAdLoader.log("cancelAutoReload");
        }
        if (currentEvent == Lifecycle.Event.ON_START) {
            nativeAdLoader.adUnit.getClass();
        }
        return Unit.INSTANCE;
    }
}
