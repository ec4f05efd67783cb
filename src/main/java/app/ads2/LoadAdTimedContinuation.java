/*
 * Resumes AdRepository.loadAdTimed after a suspension. Its fields keep the repository, ad unit id,
 * ad unit name, context and a timestamp across the pause. On resume it saves the result, flags the
 * resume and calls loadAdTimed again with null arguments and itself.
 */
package app.ads2;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdTimedContinuation extends ContinuationImpl {
    public AdRepository repo;
    public Object result;
    public int label;
    public String adUnitId;
    public String adUnitName;
    public final AdRepository repository;
    public Context context;
    /**
     * A time value kept across the suspension, alongside the other saved fields.
     */
    public long timestamp;

    public LoadAdTimedContinuation(AdRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null, so only this continuation's fields carry the call's inputs.
        return this.repository.loadAdTimed(null, null, null, null, this);
    }
}
