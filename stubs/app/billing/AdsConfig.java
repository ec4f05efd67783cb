// Stand-in for the Facebook SDK's in-app purchase tracking internals, which cannot run here: whether tracking started and the bound billing service.
package app.billing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsConfig {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static Object billingService;
}
