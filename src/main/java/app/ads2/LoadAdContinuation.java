/*
 * Resumes AdRepository.loadAd after a suspension. Its fields keep the repository, ad unit id and
 * context across the pause, and on resume it saves the result, flags the resume and calls loadAd
 * again with null arguments and itself.
 */
package app.ads2;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public AdRepository repo;
    public Object result;
    /**
     * Holds loadAd's step; the top bit is set on resume and cleared by loadAd.
     */
    public int label;
    public String adUnitId;
    public final AdRepository repository;
    public Context context;

    public LoadAdContinuation(AdRepository repository, Continuation continuation) {
        super(continuation);
        // The repository is fixed so that resumes re-enter the same instance.
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAd(null, null, null, this);
    }
}
