package admanager;

import android.app.Application;
import android.util.Log;

import aperoconfig.SdkConfig;

import com.facebook.internal.d_2;

/**
 * Holds the ad SDK's configuration for the process; MainApp fills it and calls initialize().
 */
public final class AdConfigManager {
    private static AdConfigManager instance;

    public Application application;
    public SdkConfig config;
    public Boolean isDevVariant;
    public final StringBuilder logBuilder = new StringBuilder();
    public d_2 flushReceiver;
    public boolean initialized;

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
        Log.i("ElrinoAd", logBuilder.toString());
    }
}
