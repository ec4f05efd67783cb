package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the channel that ImageCaptureService posts its foreground notification on. The service
 * builds its notifications on "my_channel_01", so that is the id made here. API 26 and up.
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "my_channel_01";

    private ChannelFactory() {
    }

    /** Nothing to set up before createChannel(); the service calls it first. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Intruder Selfie", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
