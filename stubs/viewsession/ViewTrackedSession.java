// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewsession;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewTrackedSession {
    public WeakReference<View> viewRef = new WeakReference<>(null);
}
