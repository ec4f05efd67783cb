package adsconfig;

import java.util.HashSet;
import java.util.Set;

/** The ad settings of the process. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    /** Preload keys whose ad is switched on for this run. */
    public final Set<String> enabledKeys = new HashSet<>();
    public boolean consentChecked;

    public static boolean isEnabled(String key) {
        return instance.enabledKeys.contains(key);
    }

    public static boolean isConsentChecked() {
        return instance.consentChecked;
    }
}
