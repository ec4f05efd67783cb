package appinfo;

import android.content.Context;

/** The application context, kept for code that has no context of its own. */
public final class AppInfo {
    public static Context context;

    public static void init(Context context) {
        AppInfo.context = context.getApplicationContext();
    }
}
