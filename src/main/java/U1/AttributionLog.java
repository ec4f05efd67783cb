package U1;

/**
 * Latest attribution log text, kept for display; INSTANCE is the one shared instance.
 */
public final class AttributionLog {
    public static final AttributionLog INSTANCE = new AttributionLog();

    public volatile String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
