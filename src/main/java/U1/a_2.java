package U1;

/**
 * Latest attribution log text, kept for display; c is the one shared instance.
 */
public final class a_2 {
    public static final a_2 c = new a_2();

    public volatile String text = "";

    public void k(String text) {
        this.text = text;
    }
}
