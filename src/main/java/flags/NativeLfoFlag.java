package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: The first language screen's native reloads. */
public final class NativeLfoFlag extends BooleanKey {
    public static final NativeLfoFlag instance = new NativeLfoFlag();

    private NativeLfoFlag() {
        super("t2_native_lfo1_reload", false);
    }
}
