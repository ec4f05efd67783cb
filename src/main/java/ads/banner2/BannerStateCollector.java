package ads.banner2;

import continuations.ResumeHandle;
import kotlin.Unit;
import core.Results;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgFunction;
import model.FirstRequest;
import model.ReloadRequest;
import requests.AdRequest;
import tasks.SuspendTask;

/**
 * Counterpart of FloorStateCollector for any loader. First and reload requests both load the
 * unit's own id, and other request types do nothing.
 */
public final class BannerStateCollector extends SuspendTask implements TwoArgFunction {
    public final AdRequest request;
    public final NativeAdLoader loader;

    public BannerStateCollector(AdRequest adRequest, NativeAdLoader nativeAdLoader, ResumeHandle resumeHandle) {
        super(2, resumeHandle);
        this.request = adRequest;
        this.loader = nativeAdLoader;
    }

    @Override
    public final ResumeHandle create(ResumeHandle resumeHandle, Object obj) {
        return new BannerStateCollector(this.request, this.loader, resumeHandle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        ResumeHandle resumeHandle = (ResumeHandle) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        // Each call runs on a fresh instance. invokeSuspend never suspends, so invoke always
        // returns Unit.
        final BannerStateCollector bannerStateCollector = (BannerStateCollector) create(resumeHandle, launchScope);
        bannerStateCollector.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        boolean firstRequest = this.request instanceof FirstRequest;
        final NativeAdLoader nativeAdLoader = this.loader;
        if (firstRequest) {
            // Reactivates a cancelled loader before loading. An active one is left unchanged.
            nativeAdLoader.active.compareAndSet(false, true);
            nativeAdLoader.loadBannerAd();
        } else if (this.request instanceof ReloadRequest) {
            nativeAdLoader.active.compareAndSet(false, true);
            nativeAdLoader.loadBannerAd();
        }
        return Unit.INSTANCE;
    }
}
