package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Where the first-open flow ends: the app's main screen. */
public final class FirstOpenNavigator {
    public static final FirstOpenNavigator instance = new FirstOpenNavigator();

    /** Set by the splash: moves it on once its preloads are done. */
    public Function0<Unit> splashCallback;

    private static final String MAIN_SCREEN = "com.elroro.touchmy.phonealarm.activities.HomeActivity";

    /** Opens the main screen with extras (when given) and closes activity. */
    public void startMain(Activity activity, Bundle extras) {
        Intent intent = new Intent().setClassName(activity, MAIN_SCREEN);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
