package adviewability;

import android.view.View;

import org.json.JSONObject;

/** Describes ad views for the viewability report. */
public interface AdNodeProcessor {
    JSONObject describeView(View view);

    void reportImpressions(View view, JSONObject jSONObject, AdChildVisitor visitor, boolean z, boolean z2);
}
