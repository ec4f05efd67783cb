package alarm;

import android.content.Context;
import android.os.Vibrator;

/** Vibrates the phone in a repeating pattern while an alarm is raised. */
public final class AlarmHelper {
    private final Vibrator vibrator;

    public AlarmHelper(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public boolean isAvailable() {
        return vibrator != null && vibrator.hasVibrator();
    }

    public void start() {
        vibrator.vibrate(new long[]{0, 800, 400}, 0);
    }

    public void stop() {
        vibrator.cancel();
    }
}
