/*
 * Coroutine block that handles one lifecycle event for a loader and reloads the banner when the
 * screen resumes again. Each ON_RESUME increments resumeCount and logs it. A ReloadRequest is sent
 * only on a later resume, and only if an ad view exists and the loader is enabled, auto reloading,
 * active, and has resumeSeen set. resumeSeen becomes true after the first event this block
 * handles, whatever its type.
 */
package ads.banner2;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import model.ReloadRequest;
import tasks.SuspendTask;

public final class ResumeRequestCollector extends SuspendTask implements Function2<Object, Object, Object> {
    public final NativeAdLoader loader;
    public Object event;

    public ResumeRequestCollector(NativeAdLoader nativeAdLoader, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.loader = nativeAdLoader;
    }

    @Override
    public final Continuation create(Continuation resumeHandle, Object obj) {
        NativeAdLoader nativeAdLoader = this.loader;
        ResumeRequestCollector resumeRequestCollector = new ResumeRequestCollector(nativeAdLoader, resumeHandle);
        resumeRequestCollector.event = obj;
        return resumeRequestCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Lifecycle.Event lifecycleEvent = (Lifecycle.Event) obj;
        Continuation resumeHandle = (Continuation) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        final ResumeRequestCollector resumeRequestCollector = (ResumeRequestCollector) create(resumeHandle, lifecycleEvent);
        resumeRequestCollector.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lifecycle.Event currentEvent = (Lifecycle.Event) this.event;
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
        final NativeAdLoader nativeAdLoader = this.loader;
        if (currentEvent == resumeEvent) {
            nativeAdLoader.resumeCount.incrementAndGet();
            nativeAdLoader.log("Resume repeat " + nativeAdLoader.resumeCount.get() + " times");
            // An inactive loader only logs that the request is skipped; the reload condition below
            // checks active again.
            if (!nativeAdLoader.active.get()) {
                nativeAdLoader.log("Request when resume".concat(" not execute because has called cancel()"));
            }
        }
        // only re-request after the first resume and once an ad view exists
        if (currentEvent == resumeEvent && nativeAdLoader.resumeCount.get() > 1 && nativeAdLoader.adView != null && nativeAdLoader.isEnabled() && nativeAdLoader.isAutoReload() && nativeAdLoader.active.get() && nativeAdLoader.resumeSeen.get()) {
            // Example: the first resume makes resumeCount 1 and skips; a second resume with an ad
            // view and every flag true makes it 2 and sends ReloadRequest.
            nativeAdLoader.log("requestAds on resume");
            nativeAdLoader.requestAds(ReloadRequest.INSTANCE);
        }
        // Set after the reload check, so the event that first sets it never triggers a reload
        // itself.
        if (!nativeAdLoader.resumeSeen.get()) {
            nativeAdLoader.resumeSeen.set(true);
        }
        return Unit.INSTANCE;
    }
}
