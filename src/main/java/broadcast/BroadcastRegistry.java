package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The in-process broadcast registry: hands on to LocalBroadcastManager. */
public final class BroadcastRegistry {
    private final LocalBroadcastManager manager;

    private BroadcastRegistry(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static BroadcastRegistry getInstance(Context context) {
        return new BroadcastRegistry(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }
}
