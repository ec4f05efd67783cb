package androidx.activity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** A deferred step for an activity; kind 7 closes the premium screen after its interstitial. */
public final class d_2 implements Function0 {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                ((Activity) target).finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("d_2 kind " + kind);
        }
    }
}
