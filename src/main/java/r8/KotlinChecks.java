package r8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks; hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class i_2 {

    private i_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Intrinsics.checkNotNull. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
