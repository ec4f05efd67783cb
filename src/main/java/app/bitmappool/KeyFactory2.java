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

    // A key pool has no template, preferences or notification style: ShimmerBuilderBase's
    // abstract members belong to its other kinds.
    @Override
    public String getTemplate() {
        return null;
    }

    @Override
    public ShimmerBuilderBase build() {
        return this;
    }

    @Override
    public void apply(androidx.core.app.NotificationBuilderWithBuilderAccessor builder) {
    }

    @Override
    public String getPreferencesName() {
        return null;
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
