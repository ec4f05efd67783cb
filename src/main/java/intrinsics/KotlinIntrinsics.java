package intrinsics;

/** Kotlin's null and equality checks under the name the code calls them by. */
public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
    private KotlinIntrinsics() {}

    /** prefix followed by value, as a Kotlin string template puts them. */
    public static String combine(String value, String prefix) {
        return prefix + value;
    }
}
