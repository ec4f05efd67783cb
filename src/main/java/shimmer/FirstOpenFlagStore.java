package shimmer;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import app.bitmappool.ShimmerBuilderBase;

/**
 * The first-open module's flag store: kind 3 of ShimmerBuilderBase, whose state is the
 * Application that MainApp sets; the remote flags are kept in its own preferences file.
 */
public final class FirstOpenFlagStore {
    public static final ShimmerBuilderBase instance = new FlagStore();

    private FirstOpenFlagStore() {}

    static final class FlagStore extends ShimmerBuilderBase {
        FlagStore() {
            super(3);
        }

        @Override
        public String getPreferencesName() {
            return "vsl_template3_remote_flags";
        }

        @Override
        public String getTemplate() {
            return null;
        }

        @Override
        public ShimmerBuilderBase build() {
            return this;
        }

        @Override
        public void apply(NotificationBuilderWithBuilderAccessor builder) {
        }
    }
}
