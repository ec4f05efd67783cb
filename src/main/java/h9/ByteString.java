/*
 * Compares and hashes by the contents of data rather than identity, and decodes data as UTF-8
 * once, keeping the string in utf8 for later calls.
 */
package h9;

import java.util.Arrays;

import y8.Charsets;

// An immutable run of bytes.
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        // Without synchronization, two threads may both decode here, but they produce equal
        // strings.
        if (utf8 == null) {
            utf8 = new String(data, Charsets.UTF_8);
        }
        return utf8;
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
