/*
 * Receives billing results for the premium screen and turns them into activity updates. A
 * non-empty purchase list goes back to PremiumActivity.onPurchasesUpdated. A successful
 * acknowledgement marks the user premium in both shared preferences and the PremiumState
 * singleton. A non-empty product-details answer schedules a TaskRunnable. Work that touches the
 * activity is posted to a main-looper Handler, so it runs on the UI thread whichever thread
 * invokes the callback.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.elroro.touchmy.phonealarm.activities.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

import app.billing.TaskRunnable;
import prefs.PrefStore;
import premium.PremiumState;
import purchases.AcknowledgeCallback;
import purchases.BillingOutcome;
import purchases.ProductInfoCallback;
import purchases.PurchasesCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumBillingCallbacks implements AcknowledgeCallback, PurchasesCallback, ProductInfoCallback {
    public final PremiumActivity activity;
    public PremiumBillingCallbacks(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List list) {
        int valueD = PremiumActivity.defaultValue;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null or empty purchase list is dropped here, so the activity never sees an update
        // without purchases, even when the response code reports an error.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the response code is carried over into the new BillingResult.
        this.activity.onPurchasesUpdated(new billing.BillingResult(billingResult.responseCode), list);
    }

    @Override
    public void onAcknowledgeResponse(BillingOutcome billingResult) {
        int valueD = PremiumActivity.defaultValue;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the success code. Any other result leaves the premium flag and the
        // screen unchanged.
        if (billingResult.responseCode == 0) {
            PremiumActivity c = this.activity;
            PrefStore prefStore = c.spStore;
            // spStore behaves like a lateinit property: reading it before it is set throws instead
            // of yielding a default.
            if (prefStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spStore");
                throw null;
            }
            // The flag is written only once. A repeated acknowledgement for a user who is already
            // premium skips the toast and the navigation.
            if (!prefStore.preferences.getBoolean(prefStore.premiumKey, false)) {
                PrefStore prefStore2 = c.spStore;
                if (prefStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spStore");
                    throw null;
                }
                prefStore2.preferences.edit().putBoolean(prefStore2.premiumKey, true).apply();
                // The in-memory singleton is updated too, so code reading PremiumState sees the
                // change without rereading preferences.
                PremiumState.getInstance().isPremium = true;

                // Action 0 shows the success toast and opens HomeActivity, which must happen on
                // the UI thread.
                new Handler(Looper.getMainLooper()).post(new PremiumActionRunnable(c,0));
            }
        }
    }

    @Override
    public void onProductInfoResponse(BillingOutcome billingResult, ArrayList list) {
        int valueD = PremiumActivity.defaultValue;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // An empty list schedules nothing. Otherwise TaskRunnable action 3 runs on the main thread
        // after a 2000 ms delay. A null list is not guarded here.
        if (!list.isEmpty()) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(3,list,this.activity), 2000L);
        }
    }
}
