/*
 * Adapts many unrelated callback, factory and listener interfaces onto one class: the `kind` field
 * picks which behaviour an instance serves and `delegate` holds the object that behaviour reads or
 * writes. Each method casts `delegate` to the type it expects and forwards to it. The behaviours
 * cover writing downloaded streams into a cache directory, building Glide loaders and fetchers,
 * and collecting tracked root views ordered by Z into JSON. They also cover reporting reward
 * values and ad lifecycle events, handling billing results, and binding a completer to a future.
 * The only state shared across calls is the two final fields, so an instance works only for the
 * methods whose cast matches the delegate it was built with.
 */
package app.wrapper;

import core.IntPair;
import core.ScheduleCallback;

import config.DefaultOptions;
import config.LockedOptions;
import config.OptionSet;
import config.OptionSetProvider;

import loader.AssetFetcherSource;
import loader.AssetPathLoader;
import loader.CachingLoader;
import loader.ContentUriLoader;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherSource;

import pangle.PangleInterstitialAd;

import tracking.EventLogListener;

import transportruntime.TransportSourceImpl;

import concurrent.FutureCompleter;
import concurrent.FutureResolver;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.load.data.DataFetcher;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.facebook.appevents.i_2;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mbridge.msdk.out.RewardInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import store.BillingResponse;
import store.ProductDetailsListener;
import store.ProductInfo;
import app.wrapper.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import enums.EnumOrdinals;

import analytics.EventConnectorImpl;
import appcontext.ContextComponent;
import appcontext.ContextHolder;
import appcontext.ContextStore;
import billing.PurchaseManager;
import billing.PurchaseMapper;
import crash.AnalyticsEventSink;
import descriptors.TypeDescriptor;
import device.UiModeState;
import encode.DataEncoder;
import encode.EncodeOptions;
import events.AppsFlyerTracker;
import futureutils.ChainedFuture;
import futureutils.CombinedListFuture;
import inject.LazyProvider;
import kotlin.jvm.internal.Intrinsics;
import listeners.AcknowledgeListener;
import netloader.RemoteLoader;
import omlog.OmLog;
import omprocessor.TreeProcessor;
import omregistry.SessionRegistry;
import omsession.TrackedSession;
import omstate.CategorySwitch;
import omstate.StateJson;
import omwalker.NodeProcessor;
import omwalker.NodeVisitor;
import pool.ByteArrayPool;
import reflect.InstanceFactory;
import schema.SchemaKey;
import schema.SchemaKeys;
import sessions.SessionEvent;
import settings.SettingsHolder;
import support.AcknowledgeParams;
import support.ValueProvider;
import transforms.EventTransformer;
import transportapi.EventPriority;
import transportapi.PayloadEncoding;
import transportapi.TransportEvent;
import transportapi.TransportSource;
import util.Checks;
import viewprocessor.ViewTreeProcessor;
import viewregistry.ViewSessionRegistry;
import viewsession.ViewTrackedSession;
import viewstate.ViewCategorySwitch;
import viewstate.ViewStateJson;
import viewwalker.ViewNodeProcessor;
import viewwalker.ViewNodeVisitor;
import wrappers.ValueBox;

/**
 * Which interface methods are meaningful depends on `kind`. Several methods switch on it, and the
 * rest assume a delegate of one fixed type.
 */
public final class AdsConfig implements RewardItem, ValueProvider, MultiTypeAdapter, ProductDetailsListener, NodeProcessor, OptionSetProvider, LoaderFactory, AssetFetcherSource, DataEncoder, UriFetcherSource, PAGInterstitialAdInteractionListener, FutureResolver, InstanceFactory, ViewNodeProcessor, AnalyticsEventSink {
    // Selects which of the implemented behaviours this instance serves; delegate's type depends on it.
    public final int kind;
    /**
     * Every method casts this field to its own expected type, so a `kind` and delegate that don't
     * match fail with ClassCastException when that method is called, not at construction.
     */
    public final Object delegate;

    /**
     * Pairs a caller-supplied delegate with a kind. Nothing checks that the two agree.
     */
    public AdsConfig(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds its own delegate from `kind`. Kind 14 gives the LoaderCache that createFetcher wraps
     * for that kind, 17 the ValueBox that createFetcher's default case hands to RemoteLoader, and
     * 27 the map that lookupValue reads. Any other value gets LockedOptions guarding a newly
     * created private lock object.
     */
    public AdsConfig(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.delegate = new androidx.lifecycle.MutableLiveData();
                new HashMap<>();
                return;

            case 14:
                this.delegate = new LoaderCache(7);
                return;

            case 17:
                this.delegate = new ValueBox(10);
                return;

            case 27:
                this.delegate = new ConcurrentHashMap<>(1);
                return;

            default:
                Object lock = new Object();
                this.delegate = new LockedOptions(lock);
                return;
        }
    }

    /**
     * Fixes `kind` at 1 and fails fast with the given message when the EditText is null, before
     * wrapping it in a helper.
     */
    public AdsConfig(EditText text) {
        this.kind = 1;
        Checks.checkNotNull(text, "editText cannot be null");
        this.delegate = new EditTextHelper(text);
    }

    /**
     * Strips every run of non-word characters from the name, then appends the format's extension,
     * prefixed with ".temp" for temporary files. For example, "a/b-c.json" with an extension of
     * ".json" and isTemp true becomes "lottie_cache_abcjson.temp.json".
     */
    public static String cacheFileName(String fileName, FileExtension format, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(fileName.replaceAll("\\W+", ""));
        String extension = format.extension;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        sb.append(extension);
        return sb.toString();
    }

    /**
     * Does nothing below API 26. Each value is written under the holder's lock in its own
     * synchronized block, so a reader taking the lock between the two blocks sees the new second
     * value with the old first value.
     */
    public final void applyState(IntPair pair) {
        if (Build.VERSION.SDK_INT >= 26) {
            SettingsHolder firstTarget = (SettingsHolder) this.delegate;
            int second = pair.second;
            synchronized (firstTarget.lock) {
                firstTarget.secondValue = second;
            }
            SettingsHolder secondTarget = (SettingsHolder) this.delegate;
            int first = pair.first;
            synchronized (secondTarget.lock) {
                secondTarget.firstValue = first;
            }
        }
    }

    /**
     * Returns the "lottie_network_cache" directory under the app cache dir. A plain file with that
     * name is deleted first, so mkdirs can create a directory in its place.
     */
    public final File getNetworkCacheDir() {
        ContextHolder contextHolder = (ContextHolder) this.delegate;
        // Dereferences the holder, so a null delegate throws NullPointerException here rather than
        // deeper in the call.
        contextHolder.getClass();
        File file = new File(contextHolder.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Builds a Glide fetcher that streams the asset at `path`. The delegate is not used, so this
     * works for any kind.
     */
    @Override
    public final DataFetcher createAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Here the delegate must be the ContentResolver used to open the URI as a file descriptor.
     */
    @Override
    public final DataFetcher createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.delegate, uri);
    }

    /**
     * Copies the whole stream into a ".temp"-named cache file and returns it, overwriting any
     * existing file of that name. The output is closed in the inner finally, and the input stream
     * is closed in the outer finally even when opening the output file throws.
     */
    public final File writeToCache(String url, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String fileName = cacheFileName(url, fileExtension, true);
        File cacheFile = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(cacheFile);
            try {
                byte[] buff = new byte[1024];
                while (true) {
                    int bytesRead = inputStream.read(buff);
                    // read returns -1 only at end of stream, and a zero-length read just loops
                    // again.
                    if (bytesRead == -1) {
                        break;
                    }
                    output.write(buff, 0, bytesRead);
                }
                output.flush();
                return cacheFile;
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Gathers the root views of every registered session whose view is attached, shown and not
     * hidden by a zero-alpha ancestor. Each distinct root is kept once, in ascending Z order, and
     * each root is then visited with the delegate as the node processor, writing into the supplied
     * JSON.
     */
    @Override
    public final void collectVisibleViews(View rootView, JSONObject outputJsonObject, ViewNodeVisitor visitor, boolean isMainFrame, boolean recursive) {
        ArrayList<View> sortedVisitedRootViewsInFrontToBackOrder = new ArrayList<>();
        ViewSessionRegistry registry = ViewSessionRegistry.instance;
        if (registry != null) {
            Collection<ViewTrackedSession> unmodifiableViewSpiesRegisteredForTraversal =
                    (Collection) Collections.unmodifiableCollection(registry.sessions);
            // Sized from the session count before the loop. It is keyed by identity, so two
            // sessions sharing one root view add that root only once.
            IdentityHashMap visitedRootViews =
                    new IdentityHashMap(unmodifiableViewSpiesRegisteredForTraversal.size() * 2 + 3);

            spyCycle:
            for (ViewTrackedSession spy : unmodifiableViewSpiesRegisteredForTraversal) {
                View spiedView = (View) spy.viewRef.get();
                if (spiedView == null || !spiedView.isAttachedToWindow() || !spiedView.isShown()) {
                    continue;
                }

                // Skip views hidden by a fully transparent ancestor.
                View currentView = spiedView;
                // Walks up through View parents until one is not a View. Any ancestor, or the view
                // itself, with alpha exactly 0 skips the whole session.
                while (true) {
                    if (currentView == null) {
                        break;
                    }
                    if (currentView.getAlpha() == 0.0f) {
                        continue spyCycle;
                    }

                    ViewParent possibleParent = currentView.getParent();
                    if (possibleParent instanceof View) {
                        currentView = (View) possibleParent;
                    } else {
                        currentView = null;
                    }
                }

                View currentRootView = spiedView.getRootView();
                // A root already recorded from an earlier session is ignored, which keeps the list
                // free of duplicates.
                if (currentRootView == null || visitedRootViews.containsKey(currentRootView)) {
                    continue;
                }
                visitedRootViews.put(currentRootView, currentRootView);

                float viewZ = currentRootView.getZ();
                // Insertion sort by Z: steps left past entries with a strictly greater Z, so equal
                // Z values keep registration order. With Zs [0, 4] and a new root of Z 2, insertAt
                // goes from 2 to 1, because 4 > 2 but 0 is not, giving [0, 2, 4].
                int insertAt = sortedVisitedRootViewsInFrontToBackOrder.size();
                while (insertAt > 0 &&
                        sortedVisitedRootViewsInFrontToBackOrder.get(insertAt - 1).getZ() > viewZ) {
                    insertAt--;
                }
                sortedVisitedRootViewsInFrontToBackOrder.add(insertAt, currentRootView);
            }
        }

        // Runs only after all sessions are scanned, so processing sees the complete ordered list.
        // With no registry instance the list is empty and nothing is visited.
        for (View visitedRootView : sortedVisitedRootViewsInFrontToBackOrder) {
            ViewNodeProcessor pathProvider = (ViewNodeProcessor) this.delegate;
            ViewTreeProcessor nodeSink = (ViewTreeProcessor) visitor;
            nodeSink.visit(visitedRootView, pathProvider, outputJsonObject, recursive);
        }
    }

    /**
     * Same collection and Z ordering as collectVisibleViews, but reads SessionRegistry and hands
     * roots to a TreeProcessor with the delegate as NodeProcessor.
     */
    @Override
    public final void collectViewTree(View rootView, JSONObject outputJsonObject, NodeVisitor visitor, boolean isMainFrame, boolean recursive) {
        ArrayList<View> sortedVisitedRootViewsInFrontToBackOrder = new ArrayList<>();
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            Collection<TrackedSession> unmodifiableViewSpiesRegisteredForTraversal =
                    (Collection) Collections.unmodifiableCollection(registry.sessions);
            IdentityHashMap visitedRootViews =
                    new IdentityHashMap(unmodifiableViewSpiesRegisteredForTraversal.size() * 2 + 3);

            spyCycle:
            for (TrackedSession spy : unmodifiableViewSpiesRegisteredForTraversal) {
                View spiedView = (View) spy.viewRef.get();
                if (spiedView == null || !spiedView.isAttachedToWindow() || !spiedView.isShown()) {
                    continue;
                }

                // Skip views hidden by a fully transparent ancestor.
                View currentView = spiedView;
                while (true) {
                    if (currentView == null) {
                        break;
                    }
                    if (currentView.getAlpha() == 0.0f) {
                        continue spyCycle;
                    }

                    ViewParent possibleParent = currentView.getParent();
                    if (possibleParent instanceof View) {
                        currentView = (View) possibleParent;
                    } else {
                        currentView = null;
                    }
                }

                View currentRootView = spiedView.getRootView();
                if (currentRootView == null || visitedRootViews.containsKey(currentRootView)) {
                    continue;
                }
                visitedRootViews.put(currentRootView, currentRootView);

                float viewZ = currentRootView.getZ();
                int insertAt = sortedVisitedRootViewsInFrontToBackOrder.size();
                while (insertAt > 0 &&
                        sortedVisitedRootViewsInFrontToBackOrder.get(insertAt - 1).getZ() > viewZ) {
                    insertAt--;
                }
                sortedVisitedRootViewsInFrontToBackOrder.add(insertAt, currentRootView);
            }
        }

        for (View visitedRootView : sortedVisitedRootViewsInFrontToBackOrder) {
            NodeProcessor pathProvider = (NodeProcessor) this.delegate;
            TreeProcessor nodeSink = (TreeProcessor) visitor;
            nodeSink.visit(visitedRootView, pathProvider, outputJsonObject, recursive);
        }
    }

    /**
     * Returns the shared default option set whatever `kind` or `delegate` holds.
     */
    @Override
    public final OptionSet getConfig() {
        return DefaultOptions.DEFAULT;
    }

    /**
     * Kind 2 reads a Mintegral RewardInfo whose amount is a string; any other kind reads a Pangle
     * reward item.
     */
    @Override
    public final int getAmount() {
        switch (this.kind) {
            case 2:
                // Parsing "10" yields 10. A non-numeric or null amount throws, is logged as a
                // warning, and leaves 0 as the result.
                int rewardAmount = 0;
                try {
                    rewardAmount = Integer.parseInt(((RewardInfo) this.delegate).getRewardAmount());
                } catch (Exception e) {
                    Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
                }

                return rewardAmount;
            default:
                return ((PAGRewardItem) this.delegate).getRewardAmount();
        }
    }

    /**
     * Kind 2 takes the name from RewardInfo and any other kind from PAGRewardItem, matching the
     * delegate types in getAmount.
     */
    @Override
    public final String getType() {
        switch (this.kind) {
            case 2:
                return ((RewardInfo) this.delegate).getRewardName();
            default:
                return ((PAGRewardItem) this.delegate).getRewardName();
        }
    }

    /**
     * Builds a state JSON with zeroed geometry and sets "noOutputDevice". Kind 9 uses the i_2 UI
     * mode manager and CategorySwitch table; any other kind uses UiModeState and
     * ViewCategorySwitch.
     */
    @Override
    public final JSONObject collectDeviceInfo(View view) {
        switch (this.kind) {
            case 9: {
                boolean noOutputDevice = false;
                JSONObject deviceInfo = StateJson.create(0, 0, 0, 0);
                UiModeManager uiModeManager = i_2.a;
                int modeType;
                int category;
                // The condition reduces to the mode type being 4, which is UiModeManager's
                // television type. Then the category comes from a stored constant; a missing
                // manager or any other mode gives category 2.
                if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
                    category = com.facebook.applinks.b.b_3;
                } else {
                    category = 2;
                }
                // The category's ordinal indexes a lookup table, and only a mapped value of 1 sets
                // the flag to true.
                switch (CategorySwitch.byOrdinal[EnumOrdinals.ordinal(category)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }
                try {
                    deviceInfo.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    OmLog.error("Error with setting output device status", e);
                }
                return deviceInfo;
            }
            default: {
                boolean noOutputDevice = false;
                JSONObject deviceInfo = ViewStateJson.create(0, 0, 0, 0);
                UiModeManager uiModeManager = UiModeState.uiModeManager;
                int modeType;
                int category;
                if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
                    category = Checks.tvCategory;
                } else {
                    category = 2;
                }
                // Same mapping as the kind 9 branch, but through the view-state table.
                switch (ViewCategorySwitch.byOrdinal[EnumOrdinals.ordinal(category)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }
                try {
                    deviceInfo.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    android.support.v4.media.session.AdEventLog.logError("Error with setting output device status", e);
                }
                return deviceInfo;
            }
        }
    }

    /**
     * Copies the whole InputStream into the file and returns true only after the copy and close
     * both complete. Any IOException gives false, after a debug log when that level is enabled.
     */
    @Override
    public final boolean encodeToFile(Object obj, File file, EncodeOptions options) {
        InputStream stream = (InputStream) obj;
        ByteArrayPool pool = (ByteArrayPool) this.delegate;
        // Borrows a 64 KiB byte array from the pool in the delegate rather than allocating one.
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
        OutputStream outputStream = null;
        boolean success = false;

        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int n = stream.read(buffer);
                    if (n == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, n);
                }
                outputStream.close();
                success = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Returns the buffer to the pool on every path, including failure, so it can be
            // reused.
            pool.put(buffer);
        }

        return success;
    }

    /**
     * Forwards the bundle to the event connector in the delegate under fixed origin and event name
     * strings.
     */
    @Override
    public final void logAdEvent(Bundle bundle) {
        ((EventConnectorImpl) this.delegate).logEvent("clx", "_ae", bundle);
    }

    /**
     * Calls the zero-argument constructor held in the delegate. Failures surface as unchecked
     * errors, with invocation failures unwrapped to their real cause.
     */
    @Override
    public final Object newInstance() {
        Constructor constructor = (Constructor) this.delegate;
        try {
            // Passing null as the varargs array means no arguments, so the constructor must take
            // none.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // Treated as impossible, so an inaccessible constructor ends in AssertionError instead
            // of a RuntimeException.
            throw new AssertionError(e);
        }
    }

    /**
     * Each Pangle interstitial callback checks that the mediation callback is set first, so events
     * arriving before it is assigned are dropped.
     */
    @Override
    public final void onAdClicked() {
        MediationAdCallback mediationAdCallback = ((PangleInterstitialAd) this.delegate).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((PangleInterstitialAd) this.delegate).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) this.delegate;
        MediationAdCallback mediationAdCallback = interstitialAd.adCallback;
        if (mediationAdCallback != null) {
            // Opening is reported before the impression, and both fire only when a callback is
            // present.
            mediationAdCallback.onAdOpened();
            interstitialAd.adCallback.reportAdImpression();
        }
    }

    /**
     * Binds the completer to the future in the delegate and returns a descriptive label. Kind 20
     * expects a ChainedFuture, and any other kind a CombinedListFuture.
     */
    @Override
    public final Object setResult(FutureCompleter completer) {
        switch (this.kind) {
            case 20: {
                ChainedFuture chain = (ChainedFuture) this.delegate;
                // A second call on the same future finds the completer already set and fails the
                // state check.
                Checks.checkState("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
            }
            default: {
                CombinedListFuture listFuture = (CombinedListFuture) this.delegate;
                Checks.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    /**
     * Only response code 0 with a non-null list is processed, code 1 is logged as a user cancel,
     * and anything else just logs.
     */
    @Override
    public final void onPurchasesUpdated(BillingResponse result, List purchases) {
        Log.e("PurchaseEG", "onPurchasesUpdated code: " + result.code);
        int code = result.code;
        PurchaseManager manager = (PurchaseManager) this.delegate;
        if (code == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Price and currency come from the manager's current productId, not from the
                // purchase. Every purchase in one callback is therefore reported under that same
                // product.
                String productId = manager.productId;
                double price = manager.getPrice(productId);
                String currency = manager.getCurrency(productId);
                float revenue = (float) price;
                AdjustEvent event = new AdjustEvent("");
                event.setRevenue(revenue, currency);
                Adjust.trackEvent(event);
                if (AppsFlyerTracker.instance == null) {
                    AppsFlyerTracker.instance = new AppsFlyerTracker();
                }
                HashMap<String, Object> values = new HashMap<>();
                values.put("af_revenue", revenue);
                values.put("af_content_id", productId);
                values.put("af_currency", currency);
                values.put("af_content_type", "subs");
                AppsFlyerLib.getInstance().logEvent(null, "af_purchase", values, new EventLogListener(productId, 1));
                // The purchase is saved before the acknowledge step, so it is stored even if that
                // step throws.
                manager.savePurchase(PurchaseMapper.toRecord(purchase), productId);
                JSONObject json = purchase.c;
                // purchaseState defaults to 1 when absent, and only a value of 4 skips the
                // acknowledge step.
                if (json.optInt("purchaseState", 1) != 4) {
                    String token = purchase.getPurchaseToken();
                    // A purchase without a token throws IllegalArgumentException and stops the
                    // loop, leaving later purchases in the list unprocessed.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = token;
                    if (json.optBoolean("acknowledged", true)) {
                        new Bundle();
                        throw null;
                    }
                    // The listener receives both the manager and the purchase so the asynchronous
                    // result can be tied back to them.
                    manager.client.acknowledge(params, new AcknowledgeListener(4, manager, purchase));
                }
            }
        } else if (code == 1) {
            Log.d("PurchaseEG", "onPurchasesUpdated:USER_CANCELED ");
        } else {
            Log.d("PurchaseEG", "onPurchasesUpdated:... ");
        }
    }

    /**
     * Stores the returned list on the manager held inside the delegate's ValueBox and indexes each
     * product by id. A null list throws at the size log.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResponse result, ArrayList productList) {
        Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + productList.size());
        PurchaseManager manager = (PurchaseManager) ((ValueBox) this.delegate).value;
        manager.productList = productList;
        // Products with a repeated id overwrite earlier ones, and map entries from earlier
        // responses stay in place.
        for (ProductInfo product : (ArrayList<ProductInfo>) productList) {
            manager.productMap.put(product.productId, product);
        }
    }

    /**
     * Two-level lookup: the descriptor selects an inner map and the default schema key selects the
     * value. The result is null if either level is absent, and a null descriptor throws.
     */
    public final Object lookupValue(TypeDescriptor descriptor) {
        SchemaKey key = SchemaKeys.defaultKey;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.delegate).get(descriptor);
        Object value = map != null ? map.get(key) : null;
        return value;
    }

    /**
     * The kind picks the loader: 13 for asset paths, 14 for the cache built in the constructor, 16
     * for content URIs, and any other kind for remote loading from the ValueBox. Kinds 13 and 16
     * pass this instance, which also implements the asset and URI fetcher-source methods above.
     */
    @Override
    public final Loader createFetcher(LoaderRegistry registry) {
        switch (this.kind) {
            case 13:
                return new AssetPathLoader(0, (AssetManager) this.delegate, this);
            case 14:
                return new CachingLoader((LoaderCache) this.delegate, 1);
            case 16:
                return new ContentUriLoader(this);
            default:
                return new RemoteLoader((ValueBox) this.delegate);
        }
    }

    /**
     * Synchronized on this instance so concurrent callers fetch the plane's buffer one at a time.
     */
    public synchronized ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) delegate).getBuffer();
    }

    /**
     * Resolves the transport source lazily from the provider, opens the named transport with JSON
     * payload encoding, and schedules the event at default priority.
     */
    public final void sendSessionEvent(SessionEvent event) {
        TransportSource transportSource = (TransportSource) ((LazyProvider) this.delegate).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        // The transformer receives this instance, so converting the event to its payload goes back
        // through this object.
        EventTransformer transformer = new EventTransformer(this, 9);
        ((TransportSourceImpl) transportSource).openTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new ScheduleCallback(15));
    }

    /**
     * Wraps the context from the component's holder in a new ContextStore on each call.
     */
    @Override
    public final Object provideContext() {
        Context context = ((ContextComponent) this.delegate).contextHolder.context;
        // A null context is rejected here with the same error the provider contract would raise,
        // rather than handing out an empty store.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextStore(context);
    }

}
