// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewwalker;

import android.view.View;

import org.json.JSONObject;

public interface ViewNodeProcessor {
    JSONObject collectDeviceInfo(View view);

    void collectVisibleViews(View rootView, JSONObject output, ViewNodeVisitor visitor, boolean isMainFrame, boolean recursive);
}
