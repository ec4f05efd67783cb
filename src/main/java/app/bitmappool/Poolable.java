package app.bitmappool;

/**
 * A key that goes back to its pool when it is no longer used.
 */
public interface Poolable {

    void offer();
}
