package screens;

/** An onboarding page with a native ad. */
public final class ConfigScreenData extends ScreenData {
    public final AdConfig adConfig;

    public ConfigScreenData(String text, AdConfig adConfig) {
        super(text);
        this.adConfig = adConfig;
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }
}
