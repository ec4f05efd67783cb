package ads.banner2;

import continuations.ResumeHandle;
import core.Results;
import functions.TwoArgFunction;
import kotlin.Unit;
import tasks.SuspendTask;
import model.HiddenState;

/** A banner request failed: the slot shows nothing until the next load. */
public final class FailedRequestRoutine extends SuspendTask implements TwoArgFunction {
    public final BannerAd2FloorHelper helper;

    public FailedRequestRoutine(BannerAd2FloorHelper helper, ResumeHandle completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public ResumeHandle create(ResumeHandle completion, Object value) {
        return new FailedRequestRoutine(helper, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FailedRequestRoutine) create((ResumeHandle) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        helper.bannerState.setValue(HiddenState.INSTANCE);
        return Unit.INSTANCE;
    }
}
