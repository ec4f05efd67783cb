/*
 * A Function0 that does nothing and returns Unit; the shared noOp instance fills a callback slot
 * that needs no work.
 */
package app.ads2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Object> implements Function0<Object> {
    public static final NoOpAction noOp = new NoOpAction(0);

    public NoOpAction(int i) {
        // Arity 0 matches Function0.
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
