/*
 * Coroutine body run after a splash interstitial fails to show: it only resumes the flow by
 * calling onNextAction. The activity, holder and the click and impression callbacks are kept so
 * that create can copy them into each new instance, but the body itself uses none of them.
 */
package app.ads2;

import ads.holder.AdHolder;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tasks.SuspendTask;

/** Runs after a splash interstitial failed to show: the flow goes on with onNextAction. */
public final class ShowFailedTask extends SuspendTask implements Function2<Object, Object, Object> {
    public final AppCompatActivity owner;
    public final AdHolder holder;
    public final Function0 onClick;
    public final Function0 onImpression;
    public final Function0 onNextAction;

    public ShowFailedTask(AppCompatActivity owner, AdHolder holder, Function0 onClick, Function0 onImpression, Function0 onNextAction, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.holder = holder;
        this.onClick = onClick;
        this.onImpression = onImpression;
        this.onNextAction = onNextAction;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Copies every field into a new task bound to the given completion; the scope value is not
        // used.
        return new ShowFailedTask(owner, holder, onClick, onImpression, onNextAction, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds that fresh task and runs its body at once with Unit as the starting result.
        return ((ShowFailedTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, so onNextAction runs only on a normal
        // start.
        ResultKt.throwOnFailure(result);
        onNextAction.invoke();
        // Returns Unit directly, since the body never suspends.
        return Unit.INSTANCE;
    }
}
