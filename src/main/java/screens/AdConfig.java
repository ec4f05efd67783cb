package screens;

import java.io.Serializable;
import java.util.List;

import languages.Language;

/** The native ad ids of a first-open screen and, for a language screen, the order of its languages. */
public final class AdConfig implements Serializable {
    public final List adUnitIds;
    public final List<Language> languages;

    public AdConfig(List adUnitIds, List<Language> languages) {
        this.adUnitIds = adUnitIds;
        this.languages = languages;
    }

    public int indexOf(Language language) {
        return languages.indexOf(language);
    }
}
