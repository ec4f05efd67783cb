package session;

import android.app.Application;

import app.bridge.InstanceLock;

/**
 * The one per-process session of the app, created by MainApp under LOCK.
 */
public final class AppSession {
    public static final InstanceLock LOCK = new InstanceLock();
    public static volatile AppSession instance;

    public final Application application;

    public AppSession(Application application) {
        this.application = application;
    }
}
