package settings;

import clock.TimeSource;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads settings from their JSON. */
public interface SettingsTransform {
    Settings parse(TimeSource timeSource, JSONObject json) throws JSONException;
}
