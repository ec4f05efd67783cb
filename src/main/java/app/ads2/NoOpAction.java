package app.ads2;

import base.KotlinUnit;

import functions.Function0;

import runtime.KotlinLambda;

/**
 * Shared Function0 that does nothing and returns Unit. Use the static noOp instead of creating new
 * instances.
 */
public final class NoOpAction extends KotlinLambda implements Function0 {
    public static final NoOpAction noOp = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return KotlinUnit.INSTANCE;
    }
}
