/*
 * Runs one of three follow-up steps of the premium screen, picked by the integer given at
 * construction: 0 confirms a finished purchase and returns to the home screen, 1 starts the
 * billing connection, and any other value queries product details for a single in-app product. It
 * is a Runnable so callers can post it to a Handler. PremiumBillingCallbacks posts action 0 on the
 * main looper after a successful acknowledgement.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.PremiumActivity;

import java.util.List;

import app.adapter.DelegatingAdapter;
import hosts.ImageHost;
import products.ProductBuilder;
import purchases.BillingConnection;

public final class PremiumActionRunnable implements Runnable {
    public final int action;
    public final PremiumActivity activity;
    public PremiumActionRunnable(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PremiumActivity c = this.activity;
        switch (this.action) {
            // The toast and the navigation touch the UI, so this case expects to run on the main
            // thread. Finishing afterwards takes the premium screen off the back stack.
            case 0: {
                int valueD = PremiumActivity.defaultValue;
                Toast.makeText(c.getApplicationContext(), "Item Purchased Successfully!", Toast.LENGTH_SHORT).show();
                c.startActivity(new Intent(c, HomeActivity.class));
                c.finish();
            }
            break;
            case 1: {
                int valueD = PremiumActivity.defaultValue;
                BillingConnection b1 = c.billingClient;
                // No connection is attempted while the activity's billing client is still null.
                if (b1 != null) {
                    b1.startConnection(new DelegatingAdapter(c,28));
                }
            }
            break;
            default: {
                int valueD = PremiumActivity.defaultValue;
                c.getClass();
                // The query list holds exactly one product, typed "inapp", so only that one-time
                // product is looked up.
                ProductBuilder product = new ProductBuilder();
                product.productId = "ads_theft_004";
                product.productType = "inapp";
                List x = com.facebook.appevents.Helpers.listOf(product.build());
                ImageHost imageHost = new ImageHost(24,false);
                imageHost.setItems(x);
                DelegatingAdapter listener = new DelegatingAdapter(imageHost);
                BillingConnection billingClient = c.billingClient;
                // A PremiumBillingCallbacks for the same activity is passed with the listener. The
                // query is skipped when the billing client has not been set yet.
                if (billingClient != null) {
                    billingClient.queryProductDetails(listener, new PremiumBillingCallbacks(c));
                }
            }
            break;
        }
    }
}
