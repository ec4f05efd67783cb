package text;

/** The string joins Kotlin templates compile to, under the names the code calls them by. */
public final class StringUtils {
    private StringUtils() {}

    // A null first part reads "null", as in a Kotlin template.
    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // Appends both parts to the builder and returns its whole text.
    public static String appendAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
