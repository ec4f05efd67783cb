/*
 * Runs the app's one-time startup work when the process starts, in a fixed order. It creates the
 * shared AppSession, fills an SdkConfig and hands it to the AdConfigManager singleton, and starts
 * Adjust tracking. It then decrypts an RSA-encrypted API key and checks it against this app's
 * package name. Only after that check passes does it set up Facebook event-flush logging, the ad
 * manager, Firebase analytics, the template preferences and billing. All of this sits in one try,
 * and any Throwable, checked crypto exceptions included, is rethrown unchanged, so a failed step
 * ends startup instead of being swallowed.
 */
package com.elroro.touchmy.phonealarm.model;

import com.elroro.touchmy.phonealarm.R;
import ad.view.ResultHandler;

import adjusttoken.TokenHolder;

import admanager.AdConfigManager;
import admanager.AdjustLifecycleCallbacks;

import adsconfig.AdsConfig;

import analytics.FirebaseHolder;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import androidx.work.k_2;

import aperoconfig.SdkConfig;

import app.bitmappool.ShimmerBuilderBase;

import app.bridge.InstanceLock;

import app.bridge.SdkBridge;

import app.wrapper.MultiTypeAdapter;

import appinfo.AppInfo;

import appopen.AdmobInterstitialManager;

import billing.BillingClientBuilder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callbacks.EventsFlushedLogger;

import collections.CollectionUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.facebook.internal.SdkBroadcastReceiver;
import com.facebook.u_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

import prefsholder.PrefsHolder;

import product.ProductBuilder;

import purchase.PurchaseConfig;
import purchase.PurchaseItem;

import session.AppSession;

import shimmer.FirstOpenFlagStore;

import template.TemplatePrefs;

import text.DefaultCharsets;
import text.StringReplacer;
import text.StringSplitter;

import variant.VariantConfig;

public final class MainApp extends Application {
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            SharedPreferences batterySoundPrefs = applicationContext.getSharedPreferences("BatterySoundPreference", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(batterySoundPrefs, "getSharedPreferences(...)");
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            SharedPreferences antiTheftPrefs = applicationContext2.getSharedPreferences("AntiTheftSol", MODE_PRIVATE);
            InstanceLock lock = AppSession.LOCK;
            // Double-checked creation: the outer test skips the lock once a session exists, and
            // the inner test stops two threads that both passed the outer test from each creating
            // a session.
            if (AppSession.instance == null) {
                synchronized (lock) {
                    if (AppSession.instance == null) {
                        AppSession.instance = new AppSession(this);
                    }
                }
            }
            AdConfigManager adConfigManager = AdConfigManager.getInstance();
            Intrinsics.checkNotNullExpressionValue(adConfigManager, "getInstance(...)");
            Boolean devVariant = Boolean.FALSE;
            SdkConfig sdkConfig = new SdkConfig();
            sdkConfig.apiKey = "";
            sdkConfig.variantMode = 0;
            sdkConfig.itemList = new ArrayList<>();
            sdkConfig.variantMode = 0;
            sdkConfig.application = this;
            sdkConfig.apiKey = "YOUR_ENCRYPTED_API_KEY";
            TokenHolder tokenHolder = new TokenHolder();
            tokenHolder.token = "YOUR_ADJUST_APP_TOKEN";
            sdkConfig.tokenHolder = tokenHolder;
            adConfigManager.application = this;
            adConfigManager.config = sdkConfig;
            // The dev flag is written both to the static VariantConfig and to the manager so
            // either can be read later; with FALSE, the test product further down is never added.
            VariantConfig.isDevVariant = devVariant;
            adConfigManager.isDevVariant = devVariant;
            Log.i("ElrinoAd", "Config variant dev: " + VariantConfig.isDevVariant);
            Log.i("ElrinoAd", "init adjust");
            String appToken = ((TokenHolder) sdkConfig.tokenHolder).token;
            Log.i("Application", "setupAdjust: ".concat("production"));
            // The environment is fixed to "production", and the same literal is written to the log
            // text below.
            AdjustConfig adjustConfig = new AdjustConfig((Application) adConfigManager.config.application, appToken, "production");
            Adjust.trackThirdPartySharing(new AdjustThirdPartySharing(Boolean.TRUE));
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
            adjustConfig.setPreinstallTrackingEnabled(true);
            // All Adjust options must be set before Adjust.onCreate, which takes the config as it
            // stands at that call.
            adjustConfig.setOnAttributionChangedListener(new SdkBridge());
            adjustConfig.setOnEventTrackingSucceededListener(new ResultHandler(adConfigManager, 12));
            adjustConfig.setOnEventTrackingFailedListener(new InstanceLock());
            adjustConfig.setOnSessionTrackingSucceededListener(new k_2());
            adjustConfig.setOnSessionTrackingFailedListener(new SdkBridge());
            adjustConfig.setSendInBackground(true);
            Adjust.onCreate(adjustConfig);
            ((Application) adConfigManager.config.application).registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            // Validity is only recorded in the manager's log text; startup continues whether or
            // not the config is valid.
            if (adjustConfig.isValid()) {
                adConfigManager.logBuilder.append(adjustConfig.context.getString(R.string.adjust_config_valid)).append("\n\n");
            } else {
                adConfigManager.logBuilder.append(adjustConfig.context.getString(R.string.adjust_config_invalid)).append("\n\n");
            }
            adConfigManager.logBuilder.append(adjustConfig.context.getString(R.string.adjust_app_token)).append(appToken).append("\n\n").append(adjustConfig.context.getString(R.string.adjust_environment)).append("production").append("\n\n");
            // An empty key stops startup here, before any decoding or decryption is tried.
            if (((String) sdkConfig.apiKey).isEmpty()) {
                throw new RuntimeException("API key not config");
            }
            String str = (String) sdkConfig.apiKey;
            String packageName = getPackageName();
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // Flag 0 is Base64.DEFAULT; these bytes are the ciphertext that the private key
            // decrypts below.
            byte[] encryptedBytes = Base64.decode(str, 0);
            PrivateKey privateKey;
            try {
                // Removes the PEM header and footer and all line breaks so only the base64 body is
                // left, then decodes it into the PKCS#8 bytes that KeyFactory expects.
                byte[] decode = Base64.decode(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace("YOUR_RSA_PRIVATE_KEY", "-----BEGIN PUBLIC KEY-----", ""), "-----END PUBLIC KEY-----", ""), "\r", ""), "\n", ""), 0);
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decode));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                privateKey = null;
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
                privateKey = null;
            } catch (NullPointerException e) {
                e.printStackTrace();
                privateKey = null;
            } catch (Exception e) {
                e.printStackTrace();
                privateKey = null;
            }
            // The transformation asks for the provider registered as "BC" by name;
            // Cipher.getInstance throws if no such provider is present.
            Cipher instance = Cipher.getInstance("RSA/None/PKCS1Padding", "BC");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, privateKey);
            byte[] decryptedBytes = instance.doFinal(encryptedBytes);
            Intrinsics.checkNotNullExpressionValue(decryptedBytes, "decryptedBytes");
            Charset charset = DefaultCharsets.DEFAULT;
            // The decrypted key is dash-separated: the SDK name first, then the package name
            int index = 0;
            // Only segment 0 (the SDK name) and segment 1 (the package name) are compared; any
            // later segments are accepted as they are. For a package com.foo.bar, a decrypted text
            // made of the expected name, then "-com.foo.bar-7", passes.
            for (Object part : StringSplitter.split(new String(decryptedBytes, charset), new String[]{"-"}, 0, 6)) {
                int nextIndex = index + 1;
                // The counter can only go negative by wrapping past Integer.MAX_VALUE, so this
                // guard never fires for a normal-sized list.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String segment = (String) part;
                if (index == 0 && !Intrinsics.areEqual(segment, "ElrinoAds")) {
                    throw new RuntimeException("Invalid api key.Check the package name again or contact the admin");
                }
                if (index == 1 && !Intrinsics.areEqual(segment, packageName)) {
                    throw new RuntimeException("Invalid api key.Check the package name again or contact the admin");
                }
                index = nextIndex;
            }
            u_2.k(this);
            // The receiver is stored on the manager and registered with the in-process
            // LocalBroadcastManager, so EventsFlushedLogger runs on each flushed-events broadcast
            // sent within this process; it is registered before initialize() is called.
            EventsFlushedLogger flushedLogger = new EventsFlushedLogger(23, adConfigManager, this);
            (adConfigManager.flushReceiver = new SdkBroadcastReceiver(2)).callback = flushedLogger;
            LocalBroadcastManager.getInstance(this).registerReceiver(adConfigManager.flushReceiver, new IntentFilter("com.facebook.sdk.APP_EVENTS_FLUSHED"));
            adConfigManager.initialize();
            AppInfo.init(this);
            AdsConfig adsConfig = AdsConfig.instance;
            // The analytics instance is created only if none is held yet, so an earlier one is
            // kept.
            if (FirebaseHolder.analytics == null) {
                FirebaseHolder.analytics = FirebaseAnalytics.getInstance(this);
            }
            AdmobInterstitialManager.getInstance().enabled = false;
            TemplatePrefs templatePrefs = PrefsHolder.instance.getPrefs();
            SharedPreferences template3Prefs = getSharedPreferences("vsl_template3_prefs", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(template3Prefs, "getSharedPreferences(...)");
            // The template preferences get their backing file and a Gson instance before the
            // template containers below are initialised.
            templatePrefs.preferences = template3Prefs;
            templatePrefs.gson = new com.google.gson.Gson();
            prefs.SharedPref.init(this);
            vsl2app.VslTemplate2Container.instance.init(this);
            ShimmerBuilderBase shimmerBuilderBase = FirstOpenFlagStore.instance;
            shimmerBuilderBase.getClass();
            shimmerBuilderBase.state = this;
            Log.i("VslTemplate3FirstOpenSDK", "Using version 3.1.0");
            // The product list always has the one in-app product, plus the platform's static test
            // product id only when the dev flag is set.
            ArrayList purchaseItems = new ArrayList<>();
            PurchaseItem purchaseItem = new PurchaseItem();
            purchaseItem.productId = "ads_theft_004";
            purchaseItem.type = 1;
            purchaseItems.add(purchaseItem);
            PurchaseConfig purchaseConfig = PurchaseConfig.getInstance();
            purchaseConfig.getClass();
            if (VariantConfig.isDevVariant) {
                PurchaseItem testPurchaseItem = new PurchaseItem();
                testPurchaseItem.productId = "android.test.purchased";
                testPurchaseItem.type = 1;
                purchaseItems.add(testPurchaseItem);
            }
            purchaseConfig.items = purchaseItems;
            ArrayList inAppProducts = new ArrayList<>();
            ArrayList subsProducts = new ArrayList<>();
            // Type 1 becomes an "inapp" product and any other type becomes "subs". With the dev
            // flag FALSE, the single type-1 item gives inAppIds of size 1 and subsIds of size 0.
            for (PurchaseItem item : (ArrayList<PurchaseItem>) purchaseItems) {
                int itemType = item.type;
                String productId = item.productId;
                if (itemType == 1) {
                    ProductBuilder productBuilder = new ProductBuilder();
                    productBuilder.productId = productId;
                    productBuilder.productType = "inapp";
                    inAppProducts.add(productBuilder.build());
                } else {
                    ProductBuilder productBuilder2 = new ProductBuilder();
                    productBuilder2.productId = productId;
                    productBuilder2.productType = "subs";
                    subsProducts.add(productBuilder2.build());
                }
            }
            purchaseConfig.inAppIds = inAppProducts;
            Log.d("PurchaseEG", "syncPurchaseItemsToListProduct: listINAPId " + purchaseConfig.inAppIds.size());
            purchaseConfig.subsIds = subsProducts;
            Log.d("PurchaseEG", "syncPurchaseItemsToListProduct: listSubscriptionId " + purchaseConfig.subsIds.size());
            MultiTypeAdapter purchasesListener = purchaseConfig.purchasesUpdatedListener;
            // Billing needs purchasesUpdatedListener to be set on PurchaseConfig before this
            // point; if it is null, startup fails here with IllegalArgumentException.
            if (purchasesListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            BillingClientBuilder billingClient;
            if (purchasesListener != null) {
                billingClient = new BillingClientBuilder(this, purchasesListener);
            } else {
                billingClient = new BillingClientBuilder(this);
            }
            purchaseConfig.billingClient = billingClient;
            // Connection results are reported to billingStateListener.
            billingClient.startConnection(purchaseConfig.billingStateListener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
        // nothing is returned; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
