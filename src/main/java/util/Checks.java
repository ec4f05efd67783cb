package util;

import runtime.KotlinIntrinsics;

/** Kotlin's parameter checks and string join. */
public final class Checks extends KotlinIntrinsics {
    public static String joinText(String first, String second) {
        return first + second;
    }
}
