package support;

/** A new builder holding the given strings in order. */
public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder builderOf(String... parts) {
        return strings.BuilderUtils.appendAll(new StringBuilder(), parts);
    }
}
