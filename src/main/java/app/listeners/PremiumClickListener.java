/*
 * Handles the two buttons of the premium screen. Action 0 closes the screen: on first use it goes
 * to the home screen, and after that it counts closes in ScreenState and shows an interstitial ad
 * on some of them. Any other action launches a purchase of the first product in the activity's
 * productList. That path wraps the product and its offer token into ProductParams and
 * PurchaseFlowParams, checks the billing client's connection and feature flags, and builds the
 * buy-intent Bundle. It then submits the request with a 5000 ms timeout and starts
 * ProxyBillingActivity with the returned PendingIntent. Once the parameters are built, each
 * billing-client failure is logged and, except for the not-connected case, passed to
 * deliverResult, and nothing is launched.
 */
package app.listeners;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListMarker;

import util.BillingHelpers;

import state.ScreenState;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ActivityAction;

import com.android.billingclient.api.ProxyBillingActivity;
import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.PremiumActivity;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.InterstitialAdManager;
import common.ObjectHolder;
import params.UpdateParams;
import purchases.BillingConnection;
import purchases.BillingOutcome;
import purchases.BillingOutcomes;
import purchases.BuyIntentExtraParamsTask;
import purchases.BuyIntentTask;
import purchase.ProductInfo;
import purchases.ProductParams;
import purchases.PurchaseFlowParams;
import purchases.PurchaseUpdateReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumActivity activity;
    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PremiumActivity c = this.activity;
                int valueD = PremiumActivity.defaultValue;
                // Until ScreenState.homeShown is set, closing goes to HomeActivity through the
                // else branch. After that, the close count decides between an ad and a plain
                // finish.
                if (ScreenState.homeShown) {
                    int i = ScreenState.premiumCloseCount;
                    // Worked trace: count 0 finishes and becomes 1. Count 1 shows the ad and
                    // leaves the count as it is here. Counts 2 and 3 finish and step to 3 and 4.
                    // Count 4 shows the ad. Counts above 4 finish without changing the count.
                    if (i == 1 || i == 4) {
                        InterstitialAdManager interAdManager = c.helper;
                        if (interAdManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("interAdManager");
                            throw null;
                        }
                        // The ad unit id comes from the "AntiTheftSol" preferences file under
                        // "theft_premium_interstitial", with the literal used as the fallback when
                        // the key is missing.
                        SharedPreferences sp = c.getSharedPreferences("AntiTheftSol", 0);
                        if (sp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }

                        // ActivityAction(c, 7) is passed to showAd along with the activity. Unlike
                        // the other branches, this one does not call finish itself.
                        interAdManager.showAd(c, String.valueOf(sp.getString("theft_premium_interstitial", "ca-app-pub-3940256099942544/1033173712aa")), new ActivityAction(c, 7));
                    } else {
                        // The cap at 4 stops the counter once it reaches the last ad trigger.
                        if (i < 4) {
                            ScreenState.premiumCloseCount = i + 1;
                        }
                        c.finish();

                    }
                } else {
                    // The flag is set before navigating, so later closes take the counting branch.
                    // finishAffinity removes this activity and those below it with the same
                    // affinity, so going back from HomeActivity does not return here.
                    ScreenState.homeShown = true;
                    c.startActivity(new Intent(c, HomeActivity.class));
                    c.finishAffinity();
                }
            }
            break;
            default: {
                PremiumActivity c = this.activity;
                ArrayList<ProductInfo> mList = c.productList;
                // A tap does nothing until productList holds a non-null first entry. Only that
                // first product is ever bought.
                if (mList != null && !mList.isEmpty() && mList.get(0) != null) {
                    ProductInfo productDetails = mList.get(0);
                    Intrinsics.checkNotNullParameter(productDetails, "productDetails");
                    ObjectHolder builder = new ObjectHolder(21, false);
                    builder.first = productDetails;
                    // The offer token is copied only when offer details exist. Both holder fields
                    // are then passed, each with its error message, to the two checks that follow.
                    if (productDetails.getOfferDetails() != null) {
                        productDetails.getOfferDetails().getClass();
                        builder.second = productDetails.getOfferDetails().offerToken;
                    }
                    zzx.zzc((ProductInfo) builder.first, "ProductDetails is required for constructing ProductDetailsParams.");
                    zzx.zzc((String) builder.second, "offerToken is required for constructing ProductDetailsParams.");
                    // The single ProductParams goes through a fixed list and is copied into a
                    // mutable ArrayList, so mList2 holds exactly one element here.
                    Object[] paramsArray = {new ProductParams(builder)};
                    FixedListMarker marker = FixedList.MARKER;
                    Object[] paramsArray2 = paramsArray;
                    BillingHelpers.checkElementsNotNull(1, paramsArray2);
                    ArrayFixedList fixedList = FixedList.fromArray(1, paramsArray2);
                    ArrayList mList2 = new ArrayList<>(fixedList);
                    boolean mParamsList = !mList2.isEmpty();
                    // The emptiness, null, type and package-name checks apply the general
                    // multi-product rules. With one element, the type loop skips index 0 and the
                    // package check compares the product with itself, so none of them can fail on
                    // this path.
                    if (!mParamsList) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }

                    ProductParams productDetailsParams = (ProductParams) mList2.get(0);
                    for (int i = 0; i < mList2.size(); i++) {
                        ProductParams productDetailsParams2 = (ProductParams) mList2.get(i);
                        if (productDetailsParams2 == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i != 0) {
                            ProductInfo productInfo = productDetailsParams2.productInfo;
                            // Products typed "play_pass_subs" are exempt from the same-type rule
                            // and may sit beside the first product's type.
                            if (!productInfo.productType.equals(productDetailsParams.productInfo.productType) && !productInfo.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }

                    // optString returns an empty string when the JSON has no packageName, so the
                    // comparisons below never see null.
                    String packageName = productDetailsParams.productInfo.json.optString("packageName");
                    Iterator it = mList2.iterator();
                    while (it.hasNext()) {
                        ProductParams productDetailsParams3 = (ProductParams) it.next();
                        if (!productDetailsParams.productInfo.productType.equals("play_pass_subs") && !productDetailsParams3.productInfo.productType.equals("play_pass_subs") && !packageName.equals(productDetailsParams3.productInfo.json.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    PurchaseFlowParams billingFlowParams = new PurchaseFlowParams();
                    // hasPackageName is true when the first product's JSON carries a non-empty
                    // packageName. It is the only field set here that can require extra-params
                    // support below.
                    billingFlowParams.hasPackageName = mParamsList && !((ProductParams) mList2.get(0)).productInfo.json.optString("packageName").isEmpty();
                    billingFlowParams.accountId = null;
                    billingFlowParams.profileId = null;
                    // The old-SKU and external-transaction inputs are all null here, so both flags
                    // are false and the conflict check does not trigger.
                    boolean hasOldSku = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldSku && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // All update fields are zero or null, which describes a new purchase rather
                    // than a replacement of an existing one.
                    UpdateParams updateParams = new UpdateParams();
                    updateParams.oldPurchaseToken = null;
                    updateParams.prorationMode = 0;
                    updateParams.replacementMode = 0;
                    updateParams.originalTransactionId = null;
                    billingFlowParams.updateParams = updateParams;
                    billingFlowParams.skuDetailsList = new ArrayList();
                    billingFlowParams.offerPersonalized = false;
                    billingFlowParams.productParamsList = zzaf.zzj(mList2);

                    BillingConnection billingClient = c.billingClient;
                    // With a null billing client the tap is ignored entirely.
                    if (billingClient != null) {
                        // Without a registered purchase-update callback, the failure is only
                        // logged. Unlike the checks below, this case does not call deliverResult.
                        if (billingClient.broadcastManager == null || ((PurchaseUpdateReceiver) billingClient.broadcastManager.receiver).callback == null) {
                            billingClient.logger.log(BillingHelpers.buildLog(12, 2, BillingOutcomes.CLIENT_NOT_CONNECTED));
                            return;
                        }
                        // From here on, each capability check logs its outcome, passes it to
                        // deliverResult and returns, so no purchase activity is started.
                        if (!billingClient.isReady()) {
                            billingClient.logger.log(BillingHelpers.buildLog(2, 2, BillingOutcomes.SERVICE_DISCONNECTED));
                            billingClient.deliverResult(BillingOutcomes.SERVICE_DISCONNECTED);
                            return;
                        }
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(billingFlowParams.skuDetailsList);
                        List productParamsList = billingFlowParams.productParamsList;
                        com.applovin.mediation.adapters.ValueCheck.check(zzak.zza(skuDetailsList, null));
                        ProductParams productDetailsParams4 = (ProductParams) zzak.zza(productParamsList, null);
                        ProductInfo firstProduct = productDetailsParams4.productInfo;
                        String productId = firstProduct.productId;
                        String productType = firstProduct.productType;
                        // A "subs" product stops here when the connected service lacks
                        // subscription support. Other product types pass.
                        if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                            billingClient.logger.log(BillingHelpers.buildLog(9, 2, BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED));
                            billingClient.deliverResult(BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED);
                            return;
                        }
                        // Checked case by case, every term is null, zero or false except
                        // hasPackageName. So only a product whose JSON has a packageName can
                        // require extra-params support here.
                        if ((billingFlowParams.accountId != null || billingFlowParams.profileId != null || ((String) billingFlowParams.updateParams.originalTransactionId) != null || billingFlowParams.updateParams.prorationMode != 0 || billingFlowParams.updateParams.replacementMode != 0 || billingFlowParams.hasPackageName || billingFlowParams.offerPersonalized) && !billingClient.extraParamsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingClient.logger.log(BillingHelpers.buildLog(18, 2, BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED));
                            billingClient.deliverResult(BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED);
                            return;
                        }
                        // skuDetailsList was copied from the empty list set above, so this
                        // multi-item check cannot fail in this flow.
                        if (skuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingClient.logger.log(BillingHelpers.buildLog(19, 2, BillingOutcomes.MULTI_ITEM_UNSUPPORTED));
                            billingClient.deliverResult(BillingOutcomes.MULTI_ITEM_UNSUPPORTED);
                            return;
                        }
                        // productParamsList holds one entry, so this fails whenever the service
                        // lacks ProductDetails support. Passing it also fixes the API-version
                        // choice below at 17.
                        if (!productParamsList.isEmpty() && !billingClient.productDetailsSupported) {
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            billingClient.logger.log(BillingHelpers.buildLog(20, 2, BillingOutcomes.PRODUCT_DETAILS_UNSUPPORTED));
                            billingClient.deliverResult(BillingOutcomes.PRODUCT_DETAILS_UNSUPPORTED);
                            return;
                        }
                        Future subscription;
                        int failureCode;
                        // With extra-params support, the request is a task that carries a Bundle.
                        // Otherwise a plain BuyIntentTask is sent with only the product id and
                        // type. failureCode records which path was taken, for logging.
                        if (billingClient.extraParamsSupported) {
                            boolean enablePendingPurchases = billingClient.pendingPurchasesEnabled;
                            boolean isAlternativeBillingOnlyAvailable = billingClient.alternativeBillingEnabled;
                            String libraryVersion = billingClient.libraryVersion;
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            // replacementMode takes precedence over prorationMode, and both are
                            // written under the "prorationMode" key. With both at zero, the key is
                            // left out.
                            int replacementMode = billingFlowParams.updateParams.replacementMode;
                            if (replacementMode != 0) {
                                bundle.putInt("prorationMode", replacementMode);
                            } else if (billingFlowParams.updateParams.prorationMode != 0) {
                                bundle.putInt("prorationMode", billingFlowParams.updateParams.prorationMode);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                                bundle.putString("accountId", billingFlowParams.accountId);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.profileId)) {
                                bundle.putString("obfuscatedProfileId", billingFlowParams.profileId);
                            }
                            if (billingFlowParams.offerPersonalized) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty((String) billingFlowParams.updateParams.oldPurchaseToken)) {
                                bundle.putString("oldSkuPurchaseToken", (String) billingFlowParams.updateParams.oldPurchaseToken);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty((String) billingFlowParams.updateParams.originalTransactionId)) {
                                bundle.putString("originalExternalTransactionId", (String) billingFlowParams.updateParams.originalTransactionId);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // These two entries copy client-wide settings, not per-purchase
                            // parameters.
                            if (enablePendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (isAlternativeBillingOnlyAvailable) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }

                            int buyIntentApiVersion = 6;
                            // skuDetailsList is always empty on this path, so the else branch
                            // builds the tokens from productParamsList.
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList sKUDetailsParamsList = new ArrayList();
                                ArrayList<String> list6 = new ArrayList<>();
                                ArrayList<String> list3 = new ArrayList<>();
                                ArrayList skuList = new ArrayList();
                                Iterator skuIterator = skuDetailsList.iterator();
                                if (skuIterator.hasNext()) {
                                    com.applovin.mediation.adapters.ValueCheck.check(skuIterator.next());
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int i = 1; i < skuDetailsList.size(); i++) {
                                        com.applovin.mediation.adapters.ValueCheck.check(skuDetailsList.get(i));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // The capacities are size - 1 because index 0 is the primary
                                // product, sent separately as productId. With one product, both
                                // lists stay empty and the additionalSkus keys are not written.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<String>();
                                for (int i = 0; i < productParamsList.size(); i++) {
                                    ProductParams productDetailsParams5 = (ProductParams) productParamsList.get(i);
                                    ProductInfo productInfo = productDetailsParams5.productInfo;
                                    // Empty skuDetailsToken and serializedDocId values are left
                                    // out. Every product still adds its offer token, so
                                    // offerTokens has one entry per product.
                                    if (!productInfo.skuDetailsToken.isEmpty()) {
                                        skuDetailsTokens.add(productInfo.skuDetailsToken);
                                    }
                                    offerTokens.add(productDetailsParams5.offerToken);
                                    if (!TextUtils.isEmpty(productInfo.serializedDocId)) {
                                        serializedDocIds.add(productDetailsParams5.productInfo.serializedDocId);
                                    }
                                    if (i > 0) {
                                        additionalSkus.add(((ProductParams) productParamsList.get(i)).productInfo.productId);
                                        additionalSkuTypes.add(((ProductParams) productParamsList.get(i)).productInfo.productType);
                                    }
                                }
                                // The offer-token list is written unconditionally here. That makes
                                // the offerTokenSupported check below apply to every purchase
                                // built from ProductDetails.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                if (!billingClient.offerTokenSupported) {
                                    billingClient.logger.log(BillingHelpers.buildLog(21, 2, BillingOutcomes.OFFER_TOKEN_UNSUPPORTED));
                                    billingClient.deliverResult(BillingOutcomes.OFFER_TOKEN_UNSUPPORTED);
                                    return;
                                }
                            }

                            boolean hasSkuPackageName = false;
                            // skuPackageName is set only for a non-empty packageName, and
                            // hasSkuPackageName feeds the API-version choice.
                            if (!TextUtils.isEmpty(productDetailsParams4.productInfo.json.optString("packageName"))) {
                                bundle.putString("skuPackageName", productDetailsParams4.productInfo.json.optString("packageName"));
                                hasSkuPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }

                            // A proxy package named in the launching intent is forwarded with its
                            // version name. When the package manager does not know it, "package
                            // not found" is sent instead. A null intent is only logged.
                            Intent intent2 = c.getIntent();
                            if (intent2 == null) {
                                zzb.zzk("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent2.getStringExtra("PROXY_PACKAGE"))) {
                                String stringExtra = intent2.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", stringExtra);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                } catch (PackageManager.NameNotFoundException unused) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }

                            // Pick the buy-intent API version the connected service supports.
                            if (billingClient.productDetailsSupported && !productParamsList.isEmpty()) {
                                // Worked case: productDetailsSupported is already required above
                                // and the list has one entry, so this flow always uses 17. The
                                // values 15 and 9 could apply only if one of those two conditions
                                // were false.
                                buyIntentApiVersion = 17;
                            } else if (billingClient.packageNameSupported && hasSkuPackageName) {
                                buyIntentApiVersion = 15;
                            } else if (billingClient.pendingPurchasesEnabled) {
                                buyIntentApiVersion = 9;
                            }

                            String finalStr = productType;
                            BuyIntentExtraParamsTask extraParamsTask = new BuyIntentExtraParamsTask(billingClient, buyIntentApiVersion, productId, finalStr, billingFlowParams, bundle);
                            Handler mainThreadHandler = billingClient.uiHandler;
                            // submit runs the task with a 5000 ms limit. A null return is reported
                            // below as a disconnected service.
                            subscription = billingClient.submit(extraParamsTask, 5000L, null, mainThreadHandler);
                            failureCode = 78;
                        } else {
                            subscription = billingClient.submit(new BuyIntentTask(billingClient, productId, productType, 0), 5000L, null, billingClient.uiHandler);
                            failureCode = 80;
                        }
                        try {
                            if (subscription == null) {
                                billingClient.logger.log(BillingHelpers.buildLog(25, 2, BillingOutcomes.SERVICE_DISCONNECTED));
                                billingClient.deliverResult(BillingOutcomes.SERVICE_DISCONNECTED);
                                return;
                            }
                            // get blocks the calling thread, which is the UI thread for a click,
                            // for up to another 5000 ms while it waits for the service's Bundle.
                            Bundle result = (Bundle) subscription.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = zzb.zzb(result, "BillingClient");
                            String debugMessage = zzb.zzg(result, "BillingClient");
                            // A non-zero responseCode is turned into a BillingOutcome with
                            // debugMessage, logged and delivered, and the flow stops.
                            if (responseCode != 0) {
                                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                BillingOutcome failure = BillingOutcomes.create(responseCode, debugMessage);
                                // The log code depends on whether a Bundle came back. A null
                                // result uses the path-specific failureCode set above.
                                billingClient.logger.log(BillingHelpers.buildLog(result != null ? 23 : failureCode, 2, failure));
                                billingClient.deliverResult(failure);
                                return;
                            }
                            // On success, the returned BUY_INTENT PendingIntent is handed to
                            // ProxyBillingActivity, which is started from this activity.
                            Intent intent = new Intent(c, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent)result.getParcelable("BUY_INTENT"));
                            c.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            billingClient.logger.log(BillingHelpers.buildLog(4, 2, BillingOutcomes.SERVICE_TIMEOUT));
                            billingClient.deliverResult(BillingOutcomes.SERVICE_TIMEOUT);
                            return;
                        } catch (Exception e) {
                            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            billingClient.logger.log(BillingHelpers.buildLog(5, 2, BillingOutcomes.SERVICE_DISCONNECTED));
                            billingClient.deliverResult(BillingOutcomes.SERVICE_DISCONNECTED);
                            return;
                        }
                        BillingOutcome okResult = BillingOutcomes.OK;
                    }
                }
            }
            break;
        }
    }

}
