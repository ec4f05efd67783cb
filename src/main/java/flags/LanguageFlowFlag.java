package flags;

import app.prefs.BooleanKey;

/** Template-2 remote flag: A pick on the first language screen moves on to the second one. */
public final class LanguageFlowFlag extends BooleanKey {
    public static final LanguageFlowFlag instance = new LanguageFlowFlag();

    private LanguageFlowFlag() {
        super("t2_lfo_next_screen", false);
    }
}
