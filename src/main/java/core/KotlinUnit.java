package core;

/** The "no value" result (kotlin.Unit) of the app's lambdas and suspend blocks. */
public final class KotlinUnit {
    public static final KotlinUnit INSTANCE = new KotlinUnit();

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
