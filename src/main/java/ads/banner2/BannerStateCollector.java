/*
 * Coroutine block over a NativeAdLoader and one AdRequest. A FirstRequest or a ReloadRequest marks
 * the loader active and starts loadBannerAd, and any other request type does nothing. invoke
 * builds a fresh copy bound to the given continuation, runs its body once straight away, and
 * returns Unit; the body never suspends.
 */
package ads.banner2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import model.FirstRequest;
import model.ReloadRequest;
import requests.AdRequest;
import tasks.SuspendTask;

public final class BannerStateCollector extends SuspendTask implements Function2<Object, Object, Object> {
    public final AdRequest request;
    public final NativeAdLoader loader;

    public BannerStateCollector(AdRequest adRequest, NativeAdLoader nativeAdLoader, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.request = adRequest;
        this.loader = nativeAdLoader;
    }

    @Override
    public final Continuation create(Continuation resumeHandle, Object obj) {
        return new BannerStateCollector(this.request, this.loader, resumeHandle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        Continuation resumeHandle = (Continuation) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        // create ignores the scope argument; the copy keeps this instance's request and loader.
        final BannerStateCollector bannerStateCollector = (BannerStateCollector) create(resumeHandle, launchScope);
        bannerStateCollector.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean firstRequest = this.request instanceof FirstRequest;
        final NativeAdLoader nativeAdLoader = this.loader;
        if (firstRequest) {
            // compareAndSet(false, true) only flips an inactive loader; an already active one
            // stays active and the load still runs.
            nativeAdLoader.active.compareAndSet(false, true);
            nativeAdLoader.loadBannerAd();
        } else if (this.request instanceof ReloadRequest) {
            nativeAdLoader.active.compareAndSet(false, true);
            nativeAdLoader.loadBannerAd();
        }
        return Unit.INSTANCE;
    }
}
