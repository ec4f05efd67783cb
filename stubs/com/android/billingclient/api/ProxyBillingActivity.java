// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the activity that shows the store's purchase
// screen. No store runs here: it answers the last client that the user cancelled (nothing bought) and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import purchases.BillingConnection;
import purchases.BillingOutcomes;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BillingConnection.last != null) {
            BillingConnection.last.deliverResult(BillingOutcomes.create(1, "User canceled."));
        }
        finish();
    }
}
