package y8;

import kotlin.text.StringsKt;

/**
 * String helpers; hands on to kotlin.text.
 */
public final class g_2 {

    private g_2() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean F(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
