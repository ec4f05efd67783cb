/*
 * Holds the standard Base64 alphabet as ASCII bytes, indexes 0 to 63.
 */
package h9;

public final class Base64 {
    public static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private Base64() {
    }
}
