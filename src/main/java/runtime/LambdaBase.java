package runtime;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda (a lambda object of a given arity) under the name the app's code uses. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
