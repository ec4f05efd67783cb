// Stand-in for the AppsFlyer SDK, which cannot run here: only the members the app calls.
package tracking;

import com.appsflyer.AppsFlyerRequestListener;

public class EventLogListener implements AppsFlyerRequestListener {
    public final String productId;
    public final int kind;

    public EventLogListener(String productId, int kind) {
        this.productId = productId;
        this.kind = kind;
    }
}
