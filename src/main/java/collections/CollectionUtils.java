package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the code calls them by. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
