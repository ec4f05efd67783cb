// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package app.billing;

import java.util.List;

import billing.BillingResult;

public interface ResultListener {
    void onResult(BillingResult result, List list);
}
