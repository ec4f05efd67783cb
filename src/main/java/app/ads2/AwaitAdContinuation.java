/*
 * Resumes AdRepository.awaitAd after a suspension. It saves the result, flags the resume, and
 * calls awaitAd again with this continuation, passing null for the other arguments.
 */
package app.ads2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitAdContinuation extends ContinuationImpl {
    /**
     * The value handed back at resume; awaitAd then reads it.
     */
    public Object result;
    public int label;
    public final AdRepository owner;

    /**
     * The continuation passed in is the caller's, and it receives awaitAd's final result.
     */
    public AwaitAdContinuation(AdRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAd(null, null, this);
    }
}
