package source;

import java.util.List;

import model.LanguageItem;

/** A template's language screen: its layout and its languages. */
public final class LanguageSourceData {
    public final int layoutId;
    public final List<? extends LanguageItem> languages;

    public LanguageSourceData(int layoutId, List<? extends LanguageItem> languages) {
        this.layoutId = layoutId;
        this.languages = languages;
    }
}
