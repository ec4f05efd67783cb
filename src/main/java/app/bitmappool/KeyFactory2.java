package app.bitmappool;

/**
 * super(0) takes the default branch, so state is an ArrayDeque of recycled keys.
 */
public final class KeyFactory2 extends ShimmerBuilderBase {
    public final int strategy;
    public KeyFactory2(int presentKeysStrategy) {
        super(0);
        this.strategy = presentKeysStrategy;
    }

    public final Poolable createKey() {
        switch (strategy) {
            case 0:
                return new ArrayKey(this);
            default:
                return new BitmapKey(this);
        }
    }
}
