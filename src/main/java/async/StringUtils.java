package async;

// String building helper of the app's data classes.
public final class StringUtils {
    private StringUtils() {}

    /** Appends value and then suffix to sb, and returns the whole text. */
    public static String appendWithSuffix(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
