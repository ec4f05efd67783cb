package app.models;

/**
 * One intro slider page: an image, a title and a description.
 */
public final class InfoItem {
    public final int icon;
    public final String title;
    public final String description;

    public InfoItem(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
