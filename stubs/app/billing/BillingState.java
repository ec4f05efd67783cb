// Stand-in for the Facebook SDK's in-app purchase tracking internals, which cannot run here: whether the billing client is connected.
package app.billing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingState {
    private static final AtomicBoolean connected = new AtomicBoolean(false);

    public static AtomicBoolean connectedFlag() {
        return connected;
    }
}
