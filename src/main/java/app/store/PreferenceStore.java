/*
 * Holds JSON values in memory by key, and a second put under the same key replaces the first.
 */
package app.store;

import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

// Key-value store of JSON values.
public class PreferenceStore {
    private final Map<String, JsonElement> values = new HashMap<>();

    public void put(JsonElement value, String key) {
        values.put(key, value);
    }
}
