// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omwalker;

import android.view.View;

import org.json.JSONObject;

public interface NodeProcessor {
    JSONObject collectDeviceInfo(View view);

    void collectViewTree(View rootView, JSONObject output, NodeVisitor visitor, boolean isMainFrame, boolean recursive);
}
