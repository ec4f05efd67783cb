package common;

/**
 * Home's click counts, which decide when an interstitial comes before the screen a click opens.
 */
public final class ClickCounter {
    /** Clicks on the home cards: every other one goes through an interstitial. */
    public static int clickCount;
    /** Intruder-selfie launches from the home screen: every other one goes through an interstitial. */
    public static int adCounter;

    private ClickCounter() {
    }
}
