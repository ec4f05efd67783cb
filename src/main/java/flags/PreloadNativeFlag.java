package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: The first language native uses every configured floor. */
public final class PreloadNativeFlag extends BooleanKey {
    public static final PreloadNativeFlag instance = new PreloadNativeFlag();

    private PreloadNativeFlag() {
        super("t2_native_lfo1_2floor", false);
    }
}
