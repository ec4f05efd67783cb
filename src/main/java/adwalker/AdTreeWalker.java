package adwalker;

import android.view.View;

import adviewability.AdChildVisitor;
import adviewability.AdNodeProcessor;

import org.json.JSONObject;

/** Visits an ad root view with a processor. */
public final class AdTreeWalker implements AdChildVisitor {
    public void visitChild(View view, AdNodeProcessor processor, JSONObject json, boolean z) {
        processor.describeView(view);
    }
}
