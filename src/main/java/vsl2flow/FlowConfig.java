/*
 * Fixes template 2's screen setup once per instance: the language screen gets an AdConfig of two
 * ad unit ids and every Language value in enum order, and the onboarding pages come from
 * OnboardingDataHolder.defaults().
 */
package vsl2flow;

import java.util.Arrays;
import java.util.Collections;

import languages.Language;
import screens.AdConfig;
import screens.OnboardingDataHolder;

/** Template 2's screens: the language screen's native and languages, and the onboarding pages. */
public final class FlowConfig {
    public final LanguageScreen language = new LanguageScreen(new AdConfig(
            Arrays.asList("ca-app-pub-0000000000000000/0000000020", "ca-app-pub-0000000000000000/0000000021"),
            Arrays.asList(Language.values())));
    public final OnboardingDataHolder onboarding = OnboardingDataHolder.defaults();

    public static final class LanguageScreen {
        public final AdConfig adConfig;

        LanguageScreen(AdConfig adConfig) {
            this.adConfig = adConfig;
        }
    }
}
