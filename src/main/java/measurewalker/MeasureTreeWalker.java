package measurewalker;

import android.view.View;

import measureviewability.MeasureChildVisitor;
import measureviewability.MeasureNodeProcessor;

import org.json.JSONObject;

/** Visits a measured root view with a processor. */
public final class MeasureTreeWalker implements MeasureChildVisitor {
    public void visitChild(View view, MeasureNodeProcessor processor, JSONObject json) {
        processor.describeView(view);
    }
}
