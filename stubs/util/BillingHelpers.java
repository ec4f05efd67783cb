// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): element checks and log entries.
package util;

import purchases.BillingOutcome;

public final class BillingHelpers {
    public static Object[] checkElementsNotNull(int size, Object[] items) {
        for (int i = 0; i < size; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return items;
    }

    public static String buildLog(int reason, int operation, BillingOutcome outcome) {
        return reason + "/" + operation + "/" + outcome.responseCode;
    }
}
