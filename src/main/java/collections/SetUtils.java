package collections;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's setOf: the elements in order, without repeats. */
public final class SetUtils {
    public static Set<String> setOf(String[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
