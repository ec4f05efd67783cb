package strings;

/** Appends several strings to a builder in one call. */
public final class BuilderUtils {
    private BuilderUtils() {}

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
