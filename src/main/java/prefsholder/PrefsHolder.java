package prefsholder;

import template.TemplatePrefs;

/** Holds the one TemplatePrefs of the process. */
public final class PrefsHolder {
    public static final PrefsHolder instance = new PrefsHolder();

    private final TemplatePrefs prefs = new TemplatePrefs();

    public TemplatePrefs getPrefs() {
        return prefs;
    }
}
