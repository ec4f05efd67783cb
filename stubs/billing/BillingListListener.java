// Stand-in for Play Billing internals (no billing service runs here): only the members the app calls.
package billing;

import com.google.android.gms.internal.play_billing.zzaf;

public interface BillingListListener {
    void onResponse(BillingResult result, zzaf list);
}
