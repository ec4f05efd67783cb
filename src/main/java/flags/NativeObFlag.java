package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: The first onboarding page's native is preloaded. */
public final class NativeObFlag extends BooleanKey {
    public static final NativeObFlag instance = new NativeObFlag();

    private NativeObFlag() {
        super("t2_native_ob1", false);
    }
}
