/*
 * In mode 0 the action skips the ad when the stored last-impression time lies ahead of now.
 * Otherwise it needs a ready AdHolder and picks AdMob when the config's mediation provider is 0,
 * or AppLovin MAX when it is 1. Both branches keep the same order: restart a per-network store
 * once a day, skip for premium users or a missing ad, attach listeners, skip once the ad unit's
 * stored count reaches 100, then show a non-cancelable loading dialog and post the real show 800
 * ms later. Skips call a next-action method so the caller's flow goes on.
 */
package app.ads2;

import ad.view.MaxInterstitialListener;

import appopen.AdmobFullScreenCallback;
import appopen.AdmobInterstitialManager;

import admanager.AdConfigManager;
import adsdk.AdmobInterstitialCallback;
import adsdk.InterstitialAdCallback;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdDialogManager;
import app.ads.RevenueListener;
import app.ads.ShowInterstitialTask;

import kotlin.Unit;

import collections.CollectionUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import dialog.LoadingDialog;

import kotlin.jvm.functions.Function0;

import okhttp3.CertificatePinner;
import okhttp3.Address;
import okhttp3.Handshake;

import ads.holder.AdHolder;

import premium.PremiumState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.DelayedTask;

import androidx.appcompat.app.AppCompatActivity;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Three actions chosen by mode. Mode 0 shows an interstitial for an activity through
 * AdMob or AppLovin MAX. Mode 1 turns a cleaned certificate list into X509 certificates. Any other
 * value cleans the handshake's peer certificates for the server host. The field names fit only
 * mode 0.
 */
public final class AdShowAction extends Lambda<Object> implements Function0<Object> {
    /**
     * In mode 0 this is the AppCompatActivity. In the other modes it is the CertificatePinner
     * whose chain cleaner is used.
     */
    public final Object activity;
    /**
     * In mode 0 this is the AdHolder, which may be null. In mode 1 it is the certificate list, and
     * otherwise it is the Handshake.
     */
    public final Object adResult;
    /**
     * In mode 0 this is the AdCallbacks that is told to move on. In mode 1 it is the host name
     * String, and otherwise it is the Address whose URL host is checked.
     */
    public final Object controller;
    public final int mode;

    public AdShowAction(Object context, Object ad, Object callbacks, int i) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.mode = i;
        this.activity = context;
        this.adResult = ad;
        this.controller = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AdConfigManager configManager = AdConfigManager.getInstance();
                configManager.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                Context context = (AppCompatActivity) this.activity;
                // Milliseconds since the last interstitial impression. A missing key reads 0,
                // which makes the elapsed time the whole current epoch time.
                long elapsed = currentTimeMillis - context.getSharedPreferences("elrino_ad_pref", 0).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L);
                AdConfigManager.getInstance().config.getClass();
                // Skips the ad while the minimum interval since the last interstitial impression has not passed.
                if (elapsed < 0 * 1000L) {
                    // The threshold works out to 0 * 1000 = 0, so only a negative gap skips here.
                    // For example, a stored time 5000 ms ahead of now gives -5000 < 0.
                    Log.i("ElrinoAd", "forceShowInterstitial: ignore by interval impression interstitial time");
                    ((AdCallbacks) this.controller).onNextActionTriggered();
                } else {
                    AdHolder adHolder = (AdHolder) this.adResult;
                    // A null holder or one that is not ready drops to the else branch, which logs
                    // and moves on.
                    if (adHolder != null && adHolder.isReady()) {
                        int mediationProvider = configManager.config.mediationProvider;
                        AdCallbacks callbacks = (AdCallbacks) this.controller;
                        if (mediationProvider == 0) {
                            AdmobInterstitialCallback admobCallback = new AdmobInterstitialCallback(callbacks, context, adHolder);
                            AdmobInterstitialManager manager = AdmobInterstitialManager.getInstance();
                            InterstitialAd interstitialAd = adHolder.interstitialAd;
                            // Setting the counter to 3 means the increment below makes it 4.
                            // Because 4 is not below 3, this call takes the dialog-and-show path.
                            manager.showCount = 3;
                            // IS_FIRST_OPEN is read with default true. On the first show the daily
                            // store gets its start time and the flag is cleared. Afterwards the store
                            // is cleared and restarted once a day has passed since KEY_FIRST_TIME.
                            if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", true)) {
                                // On the first show, the daily window starts now.
                                context.getSharedPreferences("setting_admod.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                                context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", false).apply();
                            } else {
                                // A missing start time defaults to now, which gives an elapsed
                                // time of 0, so no reset happens.
                                long firstTime = context.getSharedPreferences("setting_admod.pref", 0).getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                                // 24 * 3600000 = 86,400,000 ms, one day, which fits in an int. For
                                // example, a start 90,000,000 ms ago triggers the reset.
                                if (System.currentTimeMillis() - firstTime >= 24 * 3600000) {
                                    // Clearing the store also wipes the per-unit counts checked
                                    // below, and the next line starts a new day.
                                    context.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                                    context.getSharedPreferences("setting_admod.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                                }
                            }
                            // Premium users with ads disabled skip straight to the next action.
                            if (PremiumState.getInstance().adsDisabled) {
                                admobCallback.onNextAction();
                            } else if (interstitialAd == null) {
                                admobCallback.onNextAction();
                            } else {
                                // The full-screen callback is attached before any show, so dismiss
                                // and fail events reach admobCallback.
                                interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(manager, admobCallback, context, interstitialAd));
                                String adUnitId = interstitialAd.getAdUnitId();
                                // The per-unit count lives under the ad unit id in
                                // setting_admod.pref. A missing key reads 0, and 100 or more skips
                                // the ad.
                                if (context.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100) {
                                    int count = manager.showCount + 1;
                                    manager.showCount = count;
                                    if (count < 3) {
                                        // On this path no ad is shown, so any leftover loading
                                        // dialog is closed first.
                                        Dialog dialog = manager.loadingDialog;
                                        if (dialog != null) {
                                            try {
                                                dialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        admobCallback.onNextAction();
                                    } else {
                                        // The dialog and the show happen only while the app
                                        // process is at least RESUMED; otherwise nothing is shown
                                        // or posted here.
                                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                                            try {
                                                Dialog dialog2 = manager.loadingDialog;
                                                // An existing dialog that is still showing is
                                                // dismissed before the field is replaced, so it is
                                                // not left on screen.
                                                if (dialog2 != null && dialog2.isShowing()) {
                                                    try {
                                                        manager.loadingDialog.dismiss();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                manager.loadingDialog = new LoadingDialog(context, 0);
                                                manager.loadingDialog.setCancelable(false);
                                                try {
                                                    // onBeforeShow runs before the dialog appears. If
                                                    // either call throws, the flow moves on and returns
                                                    // without posting the show.
                                                    admobCallback.onBeforeShow();
                                                    manager.loadingDialog.show();
                                                } catch (Exception ignored) {
                                                    admobCallback.onNextAction();
                                                    return Unit.INSTANCE;
                                                }
                                            } catch (Exception e) {
                                                // Any other failure drops the dialog reference, but
                                                // the delayed show below is still posted.
                                                manager.loadingDialog = null;
                                                e.printStackTrace();
                                            }
                                            // A Handler with no arguments uses the current
                                            // thread's Looper. The task runs 800 ms later, after
                                            // the loading dialog has appeared.
                                            new Handler().postDelayed(new DelayedTask(manager, context, admobCallback, interstitialAd, 15), 800);
                                        }
                                        // The counter is reset after a show attempt, whether or
                                        // not the process was resumed.
                                        manager.showCount = 0;
                                    }
                                } else {
                                    admobCallback.onNextAction();
                                }
                            }
                        } else if (mediationProvider == 1) {
                            // The MAX branch follows the AdMob branch step by step, with
                            // setting_applovin.pref and the AdDialogManager singleton in their
                            // place.
                            InterstitialAdCallback interstitialCallback = new InterstitialAdCallback(callbacks, adHolder);
                            AdDialogManager dialogManager = AdDialogManager.getInstance();
                            MaxInterstitialAd maxAd = adHolder.maxInterstitialAd;
                            dialogManager.showCount = 3;
                            // IS_FIRST_OPEN is shared with the AdMob branch, so only the very
                            // first show in either branch takes this path.
                            if (context.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", true)) {
                                context.getSharedPreferences("setting_applovin.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                                context.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", false).apply();
                            } else {
                                long firstTime = context.getSharedPreferences("setting_applovin.pref", 0).getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                                if (System.currentTimeMillis() - firstTime >= 24 * 3600000) {
                                    context.getSharedPreferences("setting_applovin.pref", 0).edit().clear().apply();
                                    context.getSharedPreferences("setting_applovin.pref", 0).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                                }
                            }
                            if (PremiumState.getInstance().adsDisabled) {
                                interstitialCallback.onNextAction();
                            } else if (maxAd == null || !maxAd.isReady()) {
                                interstitialCallback.onNextAction();
                            } else {
                                // Kind 1 makes RevenueListener pass 2 to AdEventLog.logRevenue.
                                maxAd.setRevenueListener(new RevenueListener(context, 1));
                                // The listener is set before the show so that hide and fail events
                                // reach interstitialCallback and dialogManager.
                                maxAd.setListener(new MaxInterstitialListener(dialogManager, context, interstitialCallback, maxAd));
                                String adUnitId = maxAd.getAdUnitId();
                                // The per-unit limit is 100, read from the AppLovin store, which
                                // the daily reset above clears.
                                if (context.getSharedPreferences("setting_applovin.pref", 0).getInt(adUnitId, 0) < 100) {
                                    int count = dialogManager.showCount + 1;
                                    dialogManager.showCount = count;
                                    if (count < 3) {
                                        Dialog dialog3 = dialogManager.dialog;
                                        if (dialog3 != null) {
                                            try {
                                                dialog3.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        interstitialCallback.onNextAction();
                                    } else {
                                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                                            try {
                                                Dialog dialog4 = dialogManager.dialog;
                                                if (dialog4 != null && dialog4.isShowing()) {
                                                    // Unlike the AdMob branch, this dismiss has no try
                                                    // of its own. A failure here lands in the outer
                                                    // catch, which clears the dialog and still posts the
                                                    // show.
                                                    dialogManager.dialog.dismiss();
                                                }
                                                dialogManager.dialog = new LoadingDialog(context, 0);
                                                try {
                                                    // Here onBeforeShow runs before setCancelable. As in
                                                    // the AdMob branch, a throw moves on and returns
                                                    // early.
                                                    interstitialCallback.onBeforeShow();
                                                    dialogManager.dialog.setCancelable(false);
                                                    dialogManager.dialog.show();
                                                } catch (Exception ignored) {
                                                    interstitialCallback.onNextAction();
                                                    return Unit.INSTANCE;
                                                }
                                            } catch (Exception e) {
                                                dialogManager.dialog = null;
                                                e.printStackTrace();
                                            }
                                            // The MAX show is posted 800 ms later on the current
                                            // thread's Looper.
                                            new Handler().postDelayed(new ShowInterstitialTask(maxAd, 0), 800);
                                        }
                                        dialogManager.showCount = 0;
                                    }
                                } else {
                                    interstitialCallback.onNextAction();
                                }
                            }
                        }
                    } else {
                        // A missing or unready holder still lets the caller continue.
                        Log.e("ElrinoAd", "forceShowInterstitial: ApInterstitialAd is not ready");
                        ((AdCallbacks) this.controller).onNextActionTriggered();
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                // The cleaner may be null when the pinner has none.
                okhttp3.internal.tls.CertificateChainCleaner cleaner = ((CertificatePinner) this.activity).getCertificateChainCleaner$okhttp();
                List certificates = (List) this.adResult;
                List list;
                // Without a cleaner the raw list is used. A null result from clean falls back to the
                // raw list as well.
                if (cleaner == null) {
                    list = null;
                } else {
                    // The chain is cleaned for the host name passed in as the third constructor
                    // argument.
                    list = clean(cleaner, certificates, (String) this.controller);
                }
                Iterable iterable = (list != null ? list : certificates);
                // The initial capacity is the size when the iterable is a Collection, and 10
                // otherwise.
                ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Certificate certificate : (Iterable<Certificate>) iterable) {
                    // Each certificate is cast; any entry that is not X509 throws
                    // ClassCastException.
                    result.add((X509Certificate) certificate);
                }
                return result;
            }
            default: {
                okhttp3.internal.tls.CertificateChainCleaner cleaner = ((CertificatePinner) this.activity).getCertificateChainCleaner$okhttp();
                // Unlike mode 1, this mode requires a cleaner, and checkNotNull throws when there
                // is none.
                Intrinsics.checkNotNull(cleaner);
                // Cleans the handshake's peer certificates for the host of the address URL.
                return clean(cleaner, ((Handshake) this.adResult).peerCertificates(), ((Address) this.controller).url().host());
            }
        }
    }

    // The cleaner's SSLPeerUnverifiedException leaves unchanged, as it does from OkHttp's own Kotlin caller.
    private static <T extends Throwable> List clean(okhttp3.internal.tls.CertificateChainCleaner cleaner, List chain, String host) throws T {
        try {
            // Catching and rethrowing through the unchecked cast to T lets the checked exception
            // pass out of invoke, which declares none.
            return cleaner.clean(chain, host);
        } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
            throw (T) e;
        }
    }
}
