// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewprocessor;

import android.view.View;

import viewwalker.ViewNodeProcessor;
import viewwalker.ViewNodeVisitor;

import org.json.JSONObject;

public class ViewTreeProcessor implements ViewNodeVisitor {
    public void visit(View view, ViewNodeProcessor processor, JSONObject output, boolean recursive) {
    }
}
