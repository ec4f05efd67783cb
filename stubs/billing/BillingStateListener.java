// Stand-in for Play Billing (com.android.billingclient), which cannot run here: told when the client connects or loses the service.
package billing;

import purchases.BillingOutcome;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingOutcome billingResult);

    void onConnectionFailed();
}
