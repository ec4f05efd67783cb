// Stand-in for Play Billing (com.android.billingclient), which cannot run here: builds the product-details query (its products list).
package hosts;

import com.google.android.gms.internal.play_billing.zzaf;

import java.util.List;

import shared.Holder;

public final class ImageHost extends Holder {
    public ImageHost(int kind, boolean unused) {
        super(null);
    }

    public void setItems(List items) {
        this.value = zzaf.zzj(items);
    }
}
