// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package app.billing;

import billing.PurchasesUpdatedListener;

public class PurchasesReceiver {
    public PurchasesUpdatedListener listener;
}
