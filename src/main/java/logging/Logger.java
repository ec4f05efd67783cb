package logging;

import android.util.Log;

/** The image-asset code's warning log, under Lottie's tag. */
public final class Logger {
    private Logger() {}

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
