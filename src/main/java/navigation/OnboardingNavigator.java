package navigation;

import android.app.Activity;
import android.os.Bundle;

/** Template 1's end of the onboarding: the main screen. */
public final class OnboardingNavigator {
    public static final OnboardingNavigator instance = new OnboardingNavigator();

    public void launch(Activity activity, Bundle extras) {
        FirstOpenNavigator.instance.startMain(activity, extras);
    }
}
