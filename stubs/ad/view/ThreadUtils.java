// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import E.ViewFinder;

public class ThreadUtils {
    public static final ThreadUtils instance = new ThreadUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static boolean post(ThreadUtils utils, Runnable runnable) {
        return utils.handler.post(runnable);
    }

    public static boolean tryStartActivity(Intent intent, boolean inNewTask) {
        Context context = ViewFinder.appContext;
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
}
