package fallback;

import clock.TimeSource;
import settings.Settings;
import settings.SettingsTransform;

import org.json.JSONObject;

/** Default settings, expiring in an hour, whatever the JSON says. */
public final class FallbackSettingsTransform implements SettingsTransform {
    @Override
    public Settings parse(TimeSource timeSource, JSONObject json) {
        return new Settings(timeSource.currentTimeMillis() + 3600000L);
    }
}
