/*
 * Coroutine block launched by BannerAd2FloorHelper.requestAds for one AdRequest. A FirstRequest
 * marks the helper active and loads with whatever id is current. A ReloadRequest also marks it
 * active, but sets showingFloor before loading so the floor id is asked again. Other request types
 * do nothing. invoke runs a fresh copy's body at once and returns Unit.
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

public final class FloorStateCollector extends SuspendTask implements Function2<Object, Object, Object> {
    public final AdRequest request;
    public final BannerAd2FloorHelper helper;

    public FloorStateCollector(AdRequest adRequest, BannerAd2FloorHelper bannerAd2FloorHelper, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.request = adRequest;
        this.helper = bannerAd2FloorHelper;
    }

    @Override
    public final Continuation create(Continuation resumeHandle, Object obj) {
        return new FloorStateCollector(this.request, this.helper, resumeHandle);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        Continuation resumeHandle = (Continuation) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        final FloorStateCollector floorStateCollector = (FloorStateCollector) create(resumeHandle, launchScope);
        floorStateCollector.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean firstRequest = this.request instanceof FirstRequest;
        final BannerAd2FloorHelper bannerAd2FloorHelper = this.helper;
        // A FirstRequest leaves showingFloor untouched; on a new helper it starts true, so the
        // first load asks the floor id.
        if (firstRequest) {
            // compareAndSet only flips an inactive helper; an active one loads anyway.
            bannerAd2FloorHelper.active.compareAndSet(false, true);
            bannerAd2FloorHelper.config.getClass();
            bannerAd2FloorHelper.loadBannerAd();
        } else if (this.request instanceof ReloadRequest) {
            bannerAd2FloorHelper.active.compareAndSet(false, true);
            // a reload switches to the floor ad id
            bannerAd2FloorHelper.showingFloor = true;
            bannerAd2FloorHelper.loadBannerAd();
        }
        return Unit.INSTANCE;
    }
}
