/*
 * Bytes live in one array from head to head plus size; writes append after that span, and reads
 * copy from head and then advance it, so space already read is not used again.
 */
package h9;

import java.io.EOFException;
import java.util.Arrays;

import y8.Charsets;

// A growable byte buffer: written at the end, read from the front.
public final class Buffer {
    public long size;
    private byte[] bytes = new byte[64];
    private int head;

    public Buffer writeByte(int b) {
        ensure(1);
        bytes[head + (int) size] = (byte) b;
        size++;
        return this;
    }

    public Buffer writeUtf8(String string) {
        byte[] data = string.getBytes(Charsets.UTF_8);
        ensure(data.length);
        System.arraycopy(data, 0, bytes, head + (int) size, data.length);
        size += data.length;
        return this;
    }

    public byte[] readByteArray(long byteCount) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (size < byteCount) {
            throw new IllegalStateException(new EOFException());
        }
        // With head 0 and size 5, reading 3 returns bytes 0..2 and leaves head at 3 and size at 2.
        byte[] result = Arrays.copyOfRange(bytes, head, head + (int) byteCount);
        head += (int) byteCount;
        size -= byteCount;
        return result;
    }

    private void ensure(int extra) {
        // needed counts the prefix already read, since head never moves back; the array grows to
        // at least double, so 64 becomes 128 when 65 slots are needed.
        int needed = head + (int) size + extra;
        if (needed > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(needed, bytes.length * 2));
        }
    }
}
