// Stand-in for Play Billing and the bundled ads library's purchase helper (no purchase is made here): only the members the app calls.
package billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import listeners.AcknowledgeListener;

import support.AcknowledgeParams;

// Nothing is on sale or bought here: no price, no currency, and acknowledging does nothing.
public class PurchaseManager {
    public String productId;
    public ArrayList productList = new ArrayList();
    public final Map<String, Object> productMap = new HashMap<>();
    public final Client client = new Client();

    public static class Client {
        public void acknowledge(AcknowledgeParams params, AcknowledgeListener listener) {
        }
    }

    public double getPrice(String productId) {
        return 0;
    }

    public String getCurrency(String productId) {
        return "";
    }

    public void savePurchase(Object record, String productId) {
    }
}
