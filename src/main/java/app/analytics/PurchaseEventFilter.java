/*
 * Computes a single on/off answer in isEnabled. The answer is true only when CrashGuard has
 * disabled neither this class nor RemoteServiceChecker, the u_2 and H_2 checks both return false,
 * and RemoteServiceChecker finds a service. The lookup result lives in the static
 * RemoteServiceChecker.availableCache, which is shared with that class. Every Throwable goes to
 * CrashGuard, filed under the class whose step failed, and the result becomes false.
 */
package app.analytics;

import com.facebook.internal.H_2;
import com.facebook.u_2;

import java.util.Set;

import collections.SetUtils;
import crashguard.CrashGuard;

public final class PurchaseEventFilter {
    public static final Set<String> purchaseEvents = SetUtils.setOf(new String[]{
            "fb_mobile_purchase",
            "StartTrial",
            "Subscribe"});
    public static final PurchaseEventFilter instance = new PurchaseEventFilter();

    public static final boolean isEnabled() {
        RemoteServiceChecker checker = RemoteServiceChecker.instance;
        boolean disabled = CrashGuard.isDisabled(PurchaseEventFilter.class);
        boolean enabled = false;
        if (disabled) {
            return false;
        }
        try {
            if (!u_2.g(u_2.a()) && !H_2.A()) {
                boolean available;
                if (!CrashGuard.isDisabled(RemoteServiceChecker.class)) {
                    try {
                        // the service lookup is done once and cached
                        if (RemoteServiceChecker.availableCache == null) {
                            // Once set, the cache holds true or false and later calls skip
                            // findService. A lookup that throws leaves it null, so the next call
                            // tries again.
                            RemoteServiceChecker.availableCache = checker.findService(u_2.a()) != null;
                        }
                        // A null cache at this point counts as no service.
                        Boolean cached = RemoteServiceChecker.availableCache;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable e) {
                        // The failure is recorded against RemoteServiceChecker rather than this
                        // class, and the outer result falls through to false.
                        CrashGuard.handleThrowable(RemoteServiceChecker.class, e);
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (available) {
                    enabled = true;
                }
            }
            return enabled;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(PurchaseEventFilter.class, e);
            return false;
        }
    }

}
