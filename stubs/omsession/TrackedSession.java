// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omsession;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedSession {
    public WeakReference<View> viewRef = new WeakReference<>(null);
}
