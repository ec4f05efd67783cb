package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the notification channel of AntiTheftService's foreground notification. */
public final class ChannelHelper {
    public static final String CHANNEL_ID = "pocket_sensor_channel";

    public static void ensureInit() {
        // channels need nothing set up before they are built
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
