// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the client's log of billing events.
package purchases;

import java.util.ArrayList;
import java.util.List;

public final class BillingLogger {
    public final List<Object> entries = new ArrayList<>();

    public void log(Object entry) {
        entries.add(entry);
    }
}
