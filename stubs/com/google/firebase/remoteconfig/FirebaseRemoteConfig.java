// Stand-in for Firebase Remote Config, which cannot run here: no fetch; each key answers its default (a test may set defaults).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers only defaults set in the process: fetchAndActivate never fetches and always yields
 * false, unlike Firebase, and getBoolean accepts only "true".
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<>(false);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return new Task<>(null);
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new HashSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }
}
