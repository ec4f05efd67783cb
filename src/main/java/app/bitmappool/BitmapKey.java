/*
 * A reusable lookup key for bitmaps, matched by byte size and config. offer passes the key to the
 * recycle method of the pool that made it.
 */
package app.bitmappool;

import android.graphics.Bitmap;

/**
 * Mutable key of byte size and bitmap config, reused through its pool like ArrayKey.
 */
public final class BitmapKey implements Poolable {
    public int size;
    public Bitmap.Config config;
    public final KeyFactory2 pool;

    public BitmapKey(KeyFactory2 keyPool) {
        this.pool = keyPool;
    }

    @Override
    public void offer() {
        pool.recycle(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        }
        BitmapKey other = (BitmapKey) o;
        return size == other.size && config == other.config;
    }

    @Override
    public int hashCode() {
        // For example, size 4 with a null config hashes to 124. Equal keys always hash alike
        // because both methods use size and config.
        return size * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Key{size=" + size + ", config=" + config + "}";
    }
}
