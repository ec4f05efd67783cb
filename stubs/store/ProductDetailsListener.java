// Stand-in for Play Billing and the bundled ads library's purchase helper (no purchase is made here): only the members the app calls.
package store;

import java.util.ArrayList;

public interface ProductDetailsListener {
    void onSkuDetailsResponse(BillingResponse result, ArrayList productList);
}
