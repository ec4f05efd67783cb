package S3;

/**
 * Hex digits.
 */
public final class p_2 {

    public static final char[] a = "0123456789abcdef".toCharArray();

    private p_2() {
    }
}
