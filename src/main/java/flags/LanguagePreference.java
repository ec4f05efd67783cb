package flags;

import languages.Language;

/** The stored language of the template-2 flag store, English when none. */
public final class LanguagePreference {
    public static final LanguagePreference key = new LanguagePreference("KEY_SELECT_LANGUAGE", Language.ENGLISH);

    public final String prefName;
    public final Language defaultLanguage;

    private LanguagePreference(String prefName, Language defaultLanguage) {
        this.prefName = prefName;
        this.defaultLanguage = defaultLanguage;
    }
}
