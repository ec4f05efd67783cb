package y8;

import kotlin.text.StringsKt;

/**
 * String helpers; hands on to kotlin.text.
 */
public final class Strings {

    private Strings() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
