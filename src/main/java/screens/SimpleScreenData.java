/*
 * Gives a text-only onboarding page an ad config with no ad ids and no languages.
 */
package screens;

import java.util.Collections;

/** An onboarding page without an ad. */
public final class SimpleScreenData extends ScreenData {
    public SimpleScreenData(String text) {
        super(text);
    }

    @Override
    public AdConfig getAdConfig() {
        // Each call builds a new empty config, on which indexOf returns -1 for any language.
        return new AdConfig(Collections.emptyList(), Collections.emptyList());
    }
}
