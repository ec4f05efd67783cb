package app.lifecycle;

import android.app.Application;

/** Activity lifecycle callbacks that DispatchTask case 5 unregisters. */
public interface ActivityTracker extends Application.ActivityLifecycleCallbacks {
}
