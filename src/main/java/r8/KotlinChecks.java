package r8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks; hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinChecks {

    private KotlinChecks() {
    }

    /** As Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** As Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
