/*
 * Mirrors the state of a service binding onto AlarmClosingActivity's isBound flag: the connect
 * callback sets it true and the disconnect callback sets it false.
 */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity;

/** The connection AlarmClosingActivity binds AntiTheftService with (kind 2); it keeps isBound. */
public final class AlarmServiceConnection implements ServiceConnection {
    public final AlarmClosingActivity activity;
    public final int kind;

    public AlarmServiceConnection(AlarmClosingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.isBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this when the connection is lost, such as when the service's process dies;
        // a plain unbindService does not call it.
        activity.isBound = false;
    }
}
