package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: The full-screen onboarding native is preloaded. */
public final class FullScreenFlag extends BooleanKey {
    public static final FullScreenFlag instance = new FullScreenFlag();

    private FullScreenFlag() {
        super("t2_native_ob_full_screen", false);
    }
}
