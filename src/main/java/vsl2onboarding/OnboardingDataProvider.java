package vsl2onboarding;

import kotlin.jvm.functions.Function0;
import screens.OnboardingDataHolder;

/** Where the onboarding screen gets its pages. */
public final class OnboardingDataProvider {
    public static final Function0<OnboardingDataHolder> factory = () -> vsl2flow.FlowNavigator.instance.getConfig().onboarding;

    private OnboardingDataProvider() {
    }
}
