package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under the name the listeners use. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
