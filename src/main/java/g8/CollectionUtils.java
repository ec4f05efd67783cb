package g8;

import kotlin.collections.CollectionsKt;

// Hands on to the Kotlin collection helpers.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
