/*
 * Lowercase hex digits, where DIGITS[n] is the character for nibble value n.
 */
package S3;

/**
 * Hex digits.
 */
public final class HexChars {

    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}
