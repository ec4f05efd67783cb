package screens;

import java.util.List;

/** The onboarding pages of a template, in order. */
public final class OnboardingDataHolder {
    public final List<ScreenData> screens;

    public OnboardingDataHolder(List<ScreenData> screens) {
        this.screens = screens;
    }

    /** The default onboarding of templates 1 and 2: two pages with a native, then a last page. */
    public static OnboardingDataHolder defaults() {
        return new OnboardingDataHolder(java.util.Arrays.asList(
                new ConfigScreenData("Pick a protection mode and the alarm rings when someone touches your phone.",
                        new AdConfig(java.util.Arrays.asList("ca-app-pub-0000000000000000/0000000017"), java.util.Collections.emptyList())),
                new ConfigScreenData("Set a PIN so only you can stop the alarm.",
                        new AdConfig(java.util.Arrays.asList("ca-app-pub-0000000000000000/0000000018"), java.util.Collections.emptyList())),
                new SimpleScreenData("See a photo of whoever tried to unlock your phone.")));
    }
}
