package callbacks;

import admanager.AdConfigManager;

import android.app.Application;

/**
 * Kind 23: run when the Facebook SDK has flushed its app events; notes it in the ad log.
 */
public final class EventsFlushedLogger implements Runnable {
    public final int kind;
    public final AdConfigManager manager;
    public final Application application;

    public EventsFlushedLogger(int kind, AdConfigManager manager, Application application) {
        this.kind = kind;
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void run() {
        manager.logBuilder.append("App events flushed").append("\n\n");
    }
}
