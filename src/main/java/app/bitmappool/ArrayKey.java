/*
 * Pool key that matches arrays by size and array class, with hashCode kept consistent with equals.
 * offer returns the key to its KeyFactory2, whose deque keeps at most 20 keys.
 */
package app.bitmappool;

public final class ArrayKey implements Poolable {

    public int size;
    public Class arrayClass;
    public final KeyFactory2 pool;

    public ArrayKey(KeyFactory2 keyPool) {
        this.pool = keyPool;
    }

    @Override
    public final void offer() {
        pool.recycle(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArrayKey)) {
            return false;
        }
        ArrayKey other = (ArrayKey) o;
        return this.size == other.size && this.arrayClass == other.arrayClass;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null class hashes to 124.
        int hash = this.size * 31;
        Class cls = this.arrayClass;
        return hash + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
