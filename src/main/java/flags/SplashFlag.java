package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: The onboarding background native is loaded from the splash. */
public final class SplashFlag extends BooleanKey {
    public static final SplashFlag instance = new SplashFlag();

    private SplashFlag() {
        super("t2_native_ob_background_splash", false);
    }
}
