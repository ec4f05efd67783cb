/*
 * Builds a table definition from JSON, keyed by project id plus table name, with its columns
 * converted to a string array.
 */
package ad.view;

import androidx.annotation.NonNull;

import util.EventParser;
import org.json.JSONException;

/**
 * テーブル定義
 */
public final class TableSpec {
    @NonNull
    public final String key;
    @NonNull
    public final String[] columns;

    public TableSpec(@NonNull final AdJsonObject json, @NonNull final String projectId) throws JSONException {
        // Example: projectId "p1" and name "users" give key "p1_users".
        key = new StringBuilder().append(projectId).append("_").append(json.getString("name")).toString();
        columns = EventParser.toStringArray(json.getArray("columns"));
    }
}
