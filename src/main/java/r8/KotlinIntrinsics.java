package r8;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics.
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Note the order: the second argument comes first in the result.
    public static String stringPlus(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
