/*
 * Holds template 2's language screen: the activity_language layout and six languages, each a code,
 * its name in that language and a flag drawable. The list is built once and returned as is, while
 * the screen config is made anew on each request.
 */
package template2;

import java.util.Arrays;

import com.elrino.firstopen.R;

import vsltemplate2.VslTemplate2LanguageModel;
import screen.ScreenConfig;
import source.LanguageSourceData;

/** Template 2 of the first-open module: its language screen. */
public final class Template2 {
    /**
     * It has the same codes, names, flags and order as template 1, built as
     * VslTemplate2LanguageModel. The Arrays.asList list is fixed-size, so add or remove throws
     * UnsupportedOperationException.
     */
    private static final LanguageSourceData languageSource = new LanguageSourceData(R.layout.activity_language, Arrays.asList(
            new VslTemplate2LanguageModel("en", "English", R.drawable.flag_en_us),
            new VslTemplate2LanguageModel("fr", "Français", R.drawable.flag_fr),
            new VslTemplate2LanguageModel("hi", "हिन्दी", R.drawable.flag_hi),
            new VslTemplate2LanguageModel("es", "Español", R.drawable.flag_es),
            new VslTemplate2LanguageModel("pt", "Português", R.drawable.flag_pt_pt),
            new VslTemplate2LanguageModel("de", "Deutsch", R.drawable.flag_de)));

    private Template2() {
    }

    public static LanguageSourceData getLanguageSource() {
        return languageSource;
    }

    public static ScreenConfig getScreenConfig() {
        // A fresh config per call; false marks the screen as not full screen.
        return new ScreenConfig(false);
    }
}
