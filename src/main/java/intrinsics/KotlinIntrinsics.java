package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the name the code calls them by. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {}

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
