package r8;

import kotlin.jvm.internal.Intrinsics;

// Hands on to kotlin.jvm.internal.Intrinsics.
public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    // Note the order: the second argument comes first in the result.
    public static String stringPlus(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
