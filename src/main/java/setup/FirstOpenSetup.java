/*
 * Builds the template-3 language screen's source once, when the class loads. It pairs the
 * activity_language layout with one LanguageItem per default code, in array order, and getConfig
 * hands out that single Config.
 */
package setup;

import java.util.ArrayList;
import java.util.List;

import com.elrino.firstopen.R;

import model.LanguageItem;
import source.LanguageSourceData;

/** The first-open module's setup: the template-3 language screen and its default language order. */
public final class FirstOpenSetup {
    /**
     * The built list keeps this order, so fr comes first and nl last.
     */
    private static final String[] DEFAULT_CODES = {"fr", "en-US", "hi", "es", "zh", "pt-PT", "ru", "in", "en-PH",
            "bn", "pt-BR", "af-ZA", "de", "en-CA", "en-GB", "ko", "nl"};
    private static final Config config = new Config();

    private FirstOpenSetup() {
    }

    public static Config getConfig() {
        return config;
    }

    public static final class Config {
        public final LanguageSourceData languageSource;

        Config() {
            List<LanguageItem> languages = new ArrayList<>();
            for (String code : DEFAULT_CODES) {
                // The code fills both of the first two arguments and the last is always 0, so the
                // 17 codes give 17 items.
                languages.add(new LanguageItem(code, code, 0));
            }
            languageSource = new LanguageSourceData(R.layout.activity_language, languages);
        }
    }
}
