package state;

/** App-wide screen state: whether Home was opened, and how often the premium screen was closed. */
public final class ScreenState {
    public static boolean homeShown;
    public static int premiumCloseCount;
}
