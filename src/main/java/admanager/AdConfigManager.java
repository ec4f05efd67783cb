/*
 * A lazily created singleton, synchronized on creation, whose public fields are filled in before
 * initialize(). That call only sets initialized and writes the accumulated log text under the
 * ElrinoAd tag. loadBanner chooses the network from config. When mediationProvider is 1 it builds
 * a MAX view, whose events reach the callback's loader listener through BannerAdListener and
 * BannerCallback. In every other case, including a null config, it builds an AdMob AdView with the
 * callback as its listener.
 */
package admanager;

import ads.banner2.NativeAdCallback;
import android.app.Activity;
import android.app.Application;
import app.ads.AdDialogManager;
import app.ads.BannerAdListener;
import app.ads.RevenueListener;
import banner.BannerCallback;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import android.util.Log;

import aperoconfig.SdkConfig;

import com.facebook.internal.SdkBroadcastReceiver;

/**
 * Holds the ad SDK's configuration for the process; MainApp fills it and calls initialize().
 */
public final class AdConfigManager {
    private static AdConfigManager instance;

    public Application application;
    public SdkConfig config;
    public Boolean isDevVariant;
    public final StringBuilder logBuilder = new StringBuilder();
    public SdkBroadcastReceiver flushReceiver;
    public boolean initialized;

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public Boolean isShowMessageTester = Boolean.FALSE;

    /** Loads a banner for the ad unit id (through MAX where mediationProvider is 1) and reports it to the callback. */
    public void loadBanner(Activity activity, String adId, NativeAdCallback callback) {
        if (config != null && config.mediationProvider == 1) {
            MaxAdView maxAdView = new MaxAdView(adId, activity);
            // The shared dialog manager is pointed at this activity before the listener that wraps
            // it is built.
            AdDialogManager.getInstance().context = activity;
            maxAdView.setListener(new BannerAdListener(AdDialogManager.getInstance(), new BannerCallback(callback.loader.createListener()), maxAdView));
            maxAdView.setRevenueListener(new RevenueListener(activity, 0));
            maxAdView.loadAd();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adId);
        adView.setAdListener(callback);
        // The callback keeps the view so that its onAdLoaded can pass it on to the loader's
        // listener.
        callback.adView = adView;
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void initialize() {
        initialized = true;
        Log.i("ElrinoAd", logBuilder.toString());
    }
}
