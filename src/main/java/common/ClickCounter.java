package common;

/**
 * Clicks on the home cards: every other one goes through an interstitial.
 */
public final class ClickCounter {
    public static int clickCount;

    private ClickCounter() {
    }
}
