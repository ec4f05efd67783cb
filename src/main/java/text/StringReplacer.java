package text;

import kotlin.text.StringsKt;

/** Kotlin's String.replace under the name the code calls it by. */
public final class StringReplacer {
    private StringReplacer() {}

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
