package r8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks; hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class i_2 {

    private i_2() {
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
