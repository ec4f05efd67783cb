package ads.banner2;

import continuations.ResumeHandle;
import core.Results;
import functions.TwoArgFunction;
import kotlin.Unit;
import tasks.SuspendTask;
import model.ReloadRequest;

/** An all-price banner was seen on the first load: the next load asks the high floor again. */
public final class ImpressionRoutine extends SuspendTask implements TwoArgFunction {
    public final BannerAd2FloorHelper helper;

    public ImpressionRoutine(BannerAd2FloorHelper helper, ResumeHandle completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public ResumeHandle create(ResumeHandle completion, Object value) {
        return new ImpressionRoutine(helper, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImpressionRoutine) create((ResumeHandle) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        helper.requestAds(ReloadRequest.INSTANCE);
        return Unit.INSTANCE;
    }
}
