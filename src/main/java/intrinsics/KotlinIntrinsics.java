package intrinsics;

/** Kotlin's null and equality checks under the name the code calls them by. */
public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
    private KotlinIntrinsics() {}
}
