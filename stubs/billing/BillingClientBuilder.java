// Stand-in for the Play Billing client that the app builds at start: no billing service runs here.
package billing;

import android.content.Context;

import app.wrapper.MultiTypeAdapter;

public final class BillingClientBuilder {
    /** Told when the connection to the billing service is set up. */
    public interface StateListener {
        void onBillingSetupFinished(int responseCode);
    }

    /** The code the stand-in answers: the billing service is unavailable. */
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context context;
    public final MultiTypeAdapter purchasesListener;

    public BillingClientBuilder(Context context, MultiTypeAdapter purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public BillingClientBuilder(Context context) {
        this(context, null);
    }

    public void startConnection(StateListener listener) {
        if (listener != null) {
            listener.onBillingSetupFinished(BILLING_UNAVAILABLE);
        }
    }
}
