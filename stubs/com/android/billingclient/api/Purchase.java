// Stand-in for Play Billing's Purchase: the purchase JSON and its token, nothing bought here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase's original JSON. */
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    /** The purchase token, or null when the JSON carries none. */
    public String b() {
        String token = c.optString("token", c.optString("purchaseToken"));
        return token.isEmpty() ? null : token;
    }

    public String getPurchaseToken() {
        return b();
    }
}
