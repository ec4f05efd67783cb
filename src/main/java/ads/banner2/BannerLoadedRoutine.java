/*
 * A one-step coroutine body for a helper and a loaded view. create makes a fresh copy bound to a
 * new continuation, invoke runs that copy, and invokeSuspend does the work without suspending.
 */
package ads.banner2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import tasks.SuspendTask;
import android.view.ViewGroup;
import model.LoadedState;

/** A banner loaded: it goes into the slot's container. */
public final class BannerLoadedRoutine extends SuspendTask implements Function2<Object, Object, Object> {
    public final BannerAd2FloorHelper helper;
    public final ViewGroup adView;

    public BannerLoadedRoutine(BannerAd2FloorHelper helper, ViewGroup adView, Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.adView = adView;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new BannerLoadedRoutine(helper, adView, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BannerLoadedRoutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the result carries a failure, so nothing changes after a failed start.
        ResultKt.throwOnFailure(result);
        // With no container attached yet the view is not placed, but the state below still records
        // it.
        if (helper.container != null) {
            helper.attachAd(helper.container, adView, null);
        }
        helper.bannerState.setValue(new LoadedState(adView));
        return Unit.INSTANCE;
    }
}
