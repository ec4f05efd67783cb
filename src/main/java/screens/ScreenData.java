package screens;

import java.io.Serializable;

/** One onboarding page of a template's config. */
public abstract class ScreenData implements Serializable {
    public final String text;

    protected ScreenData(String text) {
        this.text = text;
    }

    public abstract AdConfig getAdConfig();

    @Override
    public String toString() {
        return text;
    }
}
