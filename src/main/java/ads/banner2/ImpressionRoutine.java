/*
 * A one-step coroutine: invoke creates a copy on the given continuation and runs invokeSuspend,
 * which asks the helper for ads with ReloadRequest.
 */
package ads.banner2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import tasks.SuspendTask;
import model.ReloadRequest;

/** An all-price banner was seen on the first load: the next load asks the high floor again. */
public final class ImpressionRoutine extends SuspendTask implements Function2<Object, Object, Object> {
    public final BannerAd2FloorHelper helper;

    public ImpressionRoutine(BannerAd2FloorHelper helper, Continuation completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ImpressionRoutine(helper, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImpressionRoutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before any request is made.
        ResultKt.throwOnFailure(result);
        // ReloadRequest marks this as a repeat load, unlike the FirstRequest that loadAd uses for
        // a slot's first ad.
        helper.requestAds(ReloadRequest.INSTANCE);
        return Unit.INSTANCE;
    }
}
