// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import E.AdSdk;

public class SdkUtils {
    public static final SdkUtils instance = new SdkUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Whether the string holds anything. */
    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean runDelayed(Runnable runnable, long delayMillis) {
        return instance.handler.postDelayed(runnable, delayMillis);
    }

    public static boolean post(SdkUtils utils, Runnable runnable) {
        return utils.handler.post(runnable);
    }

    public static boolean tryStartActivity(Intent intent, boolean inNewTask) {
        Context context = AdSdk.appContext;
        if (context == null) {
            return false;
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            logWarning(e.toString());
            return false;
        }
    }

    public static void logWarning(String message) {
        Log.w("AdSdk", message);
    }

    /** The screen orientation, as Configuration.ORIENTATION_*. */
    public static int getOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    /** 0 for portrait, 1 for landscape, 2 otherwise. */
    public static int orientationCode(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 0;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 1;
        }
        return 2;
    }

    public static int getX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static boolean startActivity(Intent intent, boolean inNewTask) {
        return tryStartActivity(intent, inNewTask);
    }

    public static boolean post(Runnable runnable) {
        return post(instance, runnable);
    }

    public static int parseColor(String color) {
        return android.graphics.Color.parseColor(color);
    }
}
