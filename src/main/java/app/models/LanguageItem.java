package app.models;

/** One row of the language screen: the locale code, its shown name and its flag drawable. */
public final class LanguageItem {
    public final String code;
    public final String title;
    public final int icon;

    public LanguageItem(String code, String title, int icon) {
        this.code = code;
        this.title = title;
        this.icon = icon;
    }
}
