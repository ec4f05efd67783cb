/*
 * Serves the first-open flag store's own preferences file as RemoteValues, so a remote value is
 * whatever that file holds under the key.
 */
package remote;

import app.remote.RemoteValues;
import shimmer.FirstOpenFlagStore;

/** The first-open module's remote values, as the flag store keeps them. */
public final class RemoteConfigHolder {
    public static final RemoteValues config = new RemoteValues() {
        @Override
        public String getString(String key) {
            // A key absent from the file yields the default given here, an empty string.
            return FirstOpenFlagStore.instance.getPreferences().getString(key, "");
        }

        @Override
        public boolean getBoolean(String key) {
            // A key absent from the file reads as false.
            return FirstOpenFlagStore.instance.getPreferences().getBoolean(key, false);
        }
    };

    private RemoteConfigHolder() {
    }
}
