/*
 * Slices byte arrays into fresh copies.
 */
package g8;

import java.util.Arrays;

public final class ByteStrings {
    private ByteStrings() {
    }

    // Copy of bytes[fromIndex, toIndex).
    public static byte[] of(int fromIndex, int toIndex, byte[] bytes) {
        // Checks just the upper bound; copyOfRange throws by itself on a negative fromIndex or a
        // fromIndex above toIndex.
        if (toIndex > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, fromIndex, toIndex);
    }
}
