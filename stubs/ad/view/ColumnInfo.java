// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// One row of PRAGMA table_info: cid, name, type, notnull, dflt_value.
public class ColumnInfo {
    public final String name;
    public final String type;
    public final Object defaultValue;

    public ColumnInfo(String[] row) {
        this.name = row[1];
        this.type = row[2];
        this.defaultValue = row[4];
    }
}
