/*
 * Defines template 1's language screen once: the activity_language layout with six languages in
 * fixed order, each given a code, its name in that language and a flag drawable. getScreenConfig
 * returns a new ScreenConfig on each call, with fullScreen false.
 */
package template1;

import java.util.Arrays;

import com.elrino.firstopen.R;

import vsltemplate1.VslFOLanguageModel;
import screen.ScreenConfig;
import source.LanguageSourceData;

/** Template 1 of the first-open module: its language screen. */
public final class Template1 {
    /**
     * Built when the class loads and shared by every caller of getLanguageSource. Arrays.asList
     * makes the list fixed-size, so adding or removing a language throws
     * UnsupportedOperationException.
     */
    private static final LanguageSourceData languageSource = new LanguageSourceData(R.layout.activity_language, Arrays.asList(
            new VslFOLanguageModel("en", "English", R.drawable.flag_en_us),
            new VslFOLanguageModel("fr", "Français", R.drawable.flag_fr),
            new VslFOLanguageModel("hi", "हिन्दी", R.drawable.flag_hi),
            new VslFOLanguageModel("es", "Español", R.drawable.flag_es),
            new VslFOLanguageModel("pt", "Português", R.drawable.flag_pt_pt),
            new VslFOLanguageModel("de", "Deutsch", R.drawable.flag_de)));

    private Template1() {
    }

    public static LanguageSourceData getLanguageSource() {
        return languageSource;
    }

    public static ScreenConfig getScreenConfig() {
        return new ScreenConfig(false);
    }
}
