package screen;

/** How a first-open screen is shown: with or without the status bar. */
public final class ScreenConfig {
    public final boolean fullScreen;

    public ScreenConfig(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
