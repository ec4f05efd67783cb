package di;

import android.content.Context;

import template.TemplatePrefs;

/** The sessions of first-open templates 1 and 2: each template's own preferences. */
public final class AppComponent {
    private final TemplatePrefs vslFOSession = new TemplatePrefs();
    private final TemplatePrefs vslTemplate2Session = new TemplatePrefs();

    /** Opens both sessions' preferences files. */
    public void init(Context context) {
        vslFOSession.preferences = context.getSharedPreferences("vsl_template1_prefs", 0);
        vslTemplate2Session.preferences = context.getSharedPreferences("vsl_template2_prefs", 0);
    }

    public TemplatePrefs getVslFOSession() {
        return vslFOSession;
    }

    public TemplatePrefs getVslTemplate2Session() {
        return vslTemplate2Session;
    }
}
