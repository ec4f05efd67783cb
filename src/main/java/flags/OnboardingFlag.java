package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: The onboarding background native is on. */
public final class OnboardingFlag extends BooleanKey {
    public static final OnboardingFlag instance = new OnboardingFlag();

    private OnboardingFlag() {
        super("t2_native_ob_background", false);
    }
}
