package text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.split: ignoreCase as 0 or 1, and the most parts to give. */
public final class StringSplitter {
    private StringSplitter() {}

    public static Iterable split(CharSequence text, String[] delimiters, int ignoreCase, int limit) {
        return StringsKt.split(text, delimiters, ignoreCase != 0, limit);
    }
}
