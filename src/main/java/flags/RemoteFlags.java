package flags;

import app.bitmappool.ShimmerBuilderBase;
import shimmer.FirstOpenFlagStore;

/** Where the template-2 flags are read: the first-open flag store. */
public final class RemoteFlags {
    public static final ShimmerBuilderBase instance = FirstOpenFlagStore.instance;

    private RemoteFlags() {
    }
}
