/*
 * Runs the splash screen's deferred steps. Index 0 reads the ads-enabled and prefer-all-price
 * preferences and the remote config, turns the id list into an AdUnitId, then into an AdConfig,
 * and finally into a banner helper. It returns null when ads are off. The other active indices
 * call back into SplashActivity. Any Throwable raised, including the ones thrown for bad id
 * counts, leaves invoke unchanged.
 */
package app.splash;

import app.adlist.AdUnitList;

import app.ads2.AdUnitId;
import app.ads2.AdUnitIdDouble;
import app.ads2.AdUnitIdSingle;
import app.ads2.AdUnitIdTriple;

import app.config.AdConfigSource;
import app.config.RemoteAdConfig;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.prefs.AdPrefKeys;
import app.prefs.AdPreferences;
import app.prefs.FloorPrefKeys;

import app.settings.PreferenceStore;

import app.units.AdUnitEmpty;
import app.units.AdUnitSuccess;

import kotlin.collections.CollectionsKt;

import ads.banner2.BannerAd2FloorHelper;
import ads.banner2.BannerAdHelper;
import ads.banner2.NativeAdLoader;
import ads.banner2.AdConfig;
import ads.banner2.FloorAdUnit;

import com.elroro.touchmy.phonealarm.activities.SplashActivity;

import java.util.Arrays;

/**
 * A no-argument function whose behaviour is chosen by index. 0 builds the splash banner helper, 2
 * and 6 preload native ads, and 3 and 7 open the next screen. Every other value only returns
 * Unit.INSTANCE.
 */
public final class SplashTask extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int index) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0:
                    {
                        SplashActivity splashActivity = this.activity;
                        PreferenceStore prefs = AdPreferences.instance;
                        Object unitResult;
                        // With ads disabled, the activity's adsDisabled flag is set, and the empty
                        // result makes this branch return null.
                        if (prefs.getBooleanPref(AdPrefKeys.ADS_ENABLED)) {
                            RemoteAdConfig config = AdConfigSource.instance.current();
                            boolean preferAllPrice = prefs.getBooleanPref(FloorPrefKeys.PREFER_ALL_PRICE);
                            AdUnitList unitList = config.adUnits;
                            // With PREFER_ALL_PRICE the full id list is used; otherwise it is
                            // only the last id, as a one-item list.
                            String[] ids = (String[]) (preferAllPrice ? unitList.ids : com.facebook.appevents.Helpers.listOf(CollectionsKt.last(unitList.ids)))
                                    .toArray(new String[0]);
                            String[] adUnitIds = Arrays.copyOf(ids, ids.length);
                            int length = adUnitIds.length;
                            // Only the PREFER_ALL_PRICE path can reach this with no ids. In the
                            // other path, CollectionsKt.last already throws NoSuchElementException
                            // on an empty list.
                            if (length == 0) {
                                throw new Throwable("No ad unit id provided");
                            }
                            AdUnitId adUnitId;
                            // Two ids give a double and three give a triple. Any other count, one
                            // or four or more, gives a single built from the first id only, so
                            // five ids keep just adUnitIds[0].
                            if (length != 2) {
                                if (length != 3) {
                                    adUnitId = new AdUnitIdSingle(adUnitIds[0]);
                                } else {
                                    adUnitId = new AdUnitIdTriple(adUnitIds[0], adUnitIds[1], adUnitIds[2]);
                                }
                            } else {
                                adUnitId = new AdUnitIdDouble(adUnitIds[0], adUnitIds[1]);
                            }
                            unitResult = new AdUnitSuccess(adUnitId);
                        } else {
                            splashActivity.getAdsDisabled().set(true);
                            unitResult = AdUnitEmpty.instance;
                        }
                        NativeAdLoader bannerHelper = null;
                        AdConfig bannerConfig;
                        if (unitResult instanceof AdUnitEmpty) {
                            bannerConfig = null;
                        } else {
                            if (!(unitResult instanceof AdUnitSuccess)) {
                                // Only the two result types are produced above; anything else
                                // fails like an exhaustive Kotlin when.
                                throw new NoWhenBranchMatchedException();
                            }
                            AdUnitId adUnitId = ((AdUnitSuccess) unitResult).adUnitId;
                            // A single id gives a plain AdConfig. A triple is rejected below,
                            // so only one or two ids ever reach a banner.
                            if (adUnitId instanceof AdUnitIdSingle) {
                                bannerConfig = new AdConfig(((AdUnitIdSingle) adUnitId).adUnitId, true, false);
                            } else {
                                if (!(adUnitId instanceof AdUnitIdDouble)) {
                                    // Three configured ids with PREFER_ALL_PRICE end here, so the
                                    // task fails instead of returning a helper.
                                    throw new Throwable("The ad unit id quantity does not match, please check again!");
                                }
                                AdUnitIdDouble doubleId = (AdUnitIdDouble) adUnitId;
                                // the unit's second id (idAds2Floor) is the high floor it asks first
                                bannerConfig = new FloorAdUnit(doubleId.adUnitIdLowPriority, doubleId.adUnitIdHighPriority);
                            }
                        }
                        if (bannerConfig != null) {
                            // A FloorAdUnit gets the two-floor helper and any other AdConfig gets
                            // BannerAdHelper. The activity is passed as both of the first two
                            // arguments.
                            if (bannerConfig instanceof FloorAdUnit) {
                                bannerHelper = new BannerAd2FloorHelper(splashActivity, splashActivity, (FloorAdUnit) bannerConfig);
                            } else {
                                bannerHelper = new BannerAdHelper(splashActivity, splashActivity, bannerConfig);
                            }
                        }
                        // Returns null when ads are disabled. The declared type is Object, so
                        // callers must cast to NativeAdLoader.
                        return bannerHelper;
                    }
                // Indices 1, 4, 5 and any unlisted value have no effect. Indices 2 and 6 do the
                // same work, as do 3 and 7.
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    this.activity.preloadNativeAds();
                    return Unit.INSTANCE;
                case 3:
                    this.activity.openNextScreen();
                    return Unit.INSTANCE;
                case 4:
                    return Unit.INSTANCE;
                case 5:
                    return Unit.INSTANCE;
                case 6:
                    this.activity.preloadNativeAds();
                    return Unit.INSTANCE;
                case 7:
                    this.activity.openNextScreen();
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The caught object is rethrown as is, so callers see the original Throwable type,
            // checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unwrapped. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
