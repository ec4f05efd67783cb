package remote;

import app.remote.RemoteValues;
import shimmer.ShimmerSingleton;

/** The first-open module's remote values, as the flag store keeps them. */
public final class RemoteConfigHolder {
    public static final RemoteValues config = new RemoteValues() {
        @Override
        public String getString(String key) {
            return ShimmerSingleton.builder.getPreferences().getString(key, "");
        }

        @Override
        public boolean getBoolean(String key) {
            return ShimmerSingleton.builder.getPreferences().getBoolean(key, false);
        }
    };

    private RemoteConfigHolder() {
    }
}
