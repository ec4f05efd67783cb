// Stand-in for Play Billing (com.android.billingclient), which cannot run here: the parameters of a purchase flow.
package purchases;

import java.util.ArrayList;
import java.util.List;

import params.UpdateParams;

public final class PurchaseFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public List productParamsList;
}
