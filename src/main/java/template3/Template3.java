package template3;

import screen.ScreenConfig;
import setup.FirstOpenSetup;
import source.LanguageSourceData;

/** Template 3 of the first-open module: the one the splash starts. */
public final class Template3 {
    private Template3() {
    }

    public static LanguageSourceData getLanguageSource() {
        return FirstOpenSetup.getConfig().languageSource;
    }

    public static ScreenConfig getScreenConfig() {
        return new ScreenConfig(false);
    }
}
