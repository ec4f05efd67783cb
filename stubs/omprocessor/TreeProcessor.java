// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omprocessor;

import android.view.View;

import omwalker.NodeProcessor;
import omwalker.NodeVisitor;

import org.json.JSONObject;

public class TreeProcessor implements NodeVisitor {
    public void visit(View view, NodeProcessor processor, JSONObject output, boolean recursive) {
    }
}
