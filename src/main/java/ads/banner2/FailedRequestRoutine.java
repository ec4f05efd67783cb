/*
 * Same one-step coroutine pattern as the other routines: create copies it onto a new continuation,
 * invoke runs the copy, and invokeSuspend sets the helper's bannerState to HiddenState.
 */
package ads.banner2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import tasks.SuspendTask;
import model.HiddenState;

/** A banner request failed: the slot shows nothing until the next load. */
public final class FailedRequestRoutine extends SuspendTask implements Function2<Object, Object, Object> {
    public final BannerAd2FloorHelper helper;

    public FailedRequestRoutine(BannerAd2FloorHelper helper, Continuation completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FailedRequestRoutine(helper, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FailedRequestRoutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This replaces any earlier LoadedState. The helper's view fields are left as they are, so
        // only the state changes.
        helper.bannerState.setValue(HiddenState.INSTANCE);
        return Unit.INSTANCE;
    }
}
