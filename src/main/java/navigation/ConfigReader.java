package navigation;

import vsl2flow.FlowConfig;

/** Reads the template-2 flow config's onboarding background ad. */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static screens.AdConfig read(FlowConfig config) {
        return config.onboarding.screens.get(0).getAdConfig();
    }
}
