package vslfoonboarding;

import kotlin.jvm.functions.Function0;
import screens.OnboardingDataHolder;

/** Where the onboarding screen gets its pages. */
public final class OnboardingDataProvider {
    public static final Function0<OnboardingDataHolder> factory = () -> screens.OnboardingDataHolder.defaults();

    private OnboardingDataProvider() {
    }
}
