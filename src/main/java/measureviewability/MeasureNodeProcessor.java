package measureviewability;

import android.view.View;

import org.json.JSONObject;

/** Describes measured views for the impression report. */
public interface MeasureNodeProcessor {
    JSONObject describeView(View view);

    void trackImpressions(View view, JSONObject impressionObject, MeasureChildVisitor visitor, boolean hasWindowFocus);
}
