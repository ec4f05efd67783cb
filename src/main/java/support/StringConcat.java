package support;

/** A new builder holding the given strings in order. */
public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder builderOf(String... parts) {
        return kotlin.text.StringsKt.append(new StringBuilder(), parts);
    }
}
