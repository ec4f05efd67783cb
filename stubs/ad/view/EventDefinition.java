// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import java.util.ArrayList;

// One table of the SDK's event database.
public class EventDefinition {
    public String tableName;
    public ArrayList params = new ArrayList();
    public ArrayList indexes = new ArrayList();
}
