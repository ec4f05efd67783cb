/*
 * Drives the first language screen of template3: it builds its native ad config, moves on to the
 * second language screen, and starts preloading when it is created. getNativeAdParamBuilder
 * follows the floor-selection pattern over the Lfo1 flags and NativeFloorLoader's lfo1 configs.
 * onCreate launches preload tasks in lifecycleScope, so they are cancelled when the activity is
 * destroyed. It also preloads extra native ads when the related preference flags are set.
 * onItemSelected opens VslTemplate3Language2Activity only when NextScreenFlag is on.
 */
package com.elrino.firstopen.vsltemplate3.language

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adsconfig.AdsConfig
import adsholder.AdsHolder
import app.ads2.AdUnitIdDouble
import app.ads2.AdUnitIdSingle
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import backgroundads.BackgroundAds
import app.language.LanguageActivity
import model.LanguageItem
import nativeconfig.NativeAdConfig
import nativefloor.NativeFloorLoader
import preloadads.PreloadAds
import remoteconfig.RemoteHolder
import option.LanguageOption as Template3LanguageItem
import template3prefs.FullScreenFlag
import template3prefs.Lfo1PrimaryFlag
import template3prefs.Lfo1QuaternaryFlag
import template3prefs.Lfo1SecondaryFlag
import template3prefs.Lfo1TertiaryFlag
import template3prefs.NextScreenFlag
import template3prefs.OnboardingExtraFlag
import template3prefs.OnboardingFlag
import template3prefs.PreferenceHolder
import template3tasks.ConsentPreloadTask
import template3tasks.InitialPreloadTask
import template3tasks.OnboardingPreloadTask

class VslTemplate3Language1Activity : LanguageActivity(2) {

    override fun getNativeAdParamBuilder(): NativeAdConfig? {

        // With none of the four Lfo1 flags set, no native ad is shown for this screen.
        return if (!PreferenceHolder.preferences.getBooleanPref(Lfo1PrimaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(Lfo1SecondaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(Lfo1TertiaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(Lfo1QuaternaryFlag)
        ) {
            null
        } else {
            // Enabled AdsConfig keys take precedence over keys merely present in the remote store,
            // and within each group the base key beats _1, which beats _2.
            val nativeAdParam = when {
                AdsConfig.isEnabled("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeFloorLoader.lfo1Primary()
                AdsConfig.isEnabled("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeFloorLoader.lfo1Secondary()
                AdsConfig.isEnabled("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeFloorLoader.lfo1Tertiary()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeFloorLoader.lfo1Primary()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeFloorLoader.lfo1Secondary()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeFloorLoader.lfo1Tertiary()
                else -> null
            }
            val primaryParam = NativeFloorLoader.lfo1All()
            var adId = primaryParam.unitId

            // Example: Lfo1QuaternaryFlag on and the _2 key enabled. adId becomes AdUnitIdDouble
            // of the lfo1Tertiary id and the lfo1All id. Without that flag, the lfo1Tertiary id is
            // used alone.
            if (nativeAdParam != null) {
                val nativeAdId = nativeAdParam.unitId
                if (PreferenceHolder.preferences.getBooleanPref(Lfo1QuaternaryFlag)) {
                    val id1 = (nativeAdId as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                } else {
                    adId = nativeAdId
                }
            } else {
                // Only the first three flags trigger pairing when no floor matched. Quaternary
                // alone leaves the lfo1All id unchanged.
                if (PreferenceHolder.preferences.getBooleanPref(Lfo1PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo1SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo1TertiaryFlag)
                ) {
                    // The cast requires lfo1Primary's unit id to be an AdUnitIdSingle, or it
                    // throws.
                    val id1 =
                        ((NativeFloorLoader.lfo1Primary().unitId) as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                }
            }

            // shouldReloadAd always evaluates to true, because this branch is reached only with at
            // least one flag set.
            NativeAdConfig(
                unitId = adId,
                layoutResId = nativeAdParam?.layoutResId ?: primaryParam.layoutResId,
                priceKey = nativeAdParam?.priceKey
                    ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
                shouldReloadAd = PreferenceHolder.preferences.getBooleanPref(Lfo1PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo1SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo1TertiaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo1QuaternaryFlag),
            )

        }
    }

    override fun loadContent() {
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo1", null)
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)
    }

    /**
     * The cast throws if a LanguageItem of another type is passed. With NextScreenFlag off,
     * selecting an item does nothing.
     */
    override fun onItemSelected(item: LanguageItem) {
        item as Template3LanguageItem
        if (PreferenceHolder.preferences.getBooleanPref(NextScreenFlag)) {
            AdsHolder.firebaseAnalytics?.logEvent("complete_lfo1", null)
            openNextScreen(VslTemplate3Language2Activity::class.java)
        }
    }


    /**
     * super.onCreate runs first so the activity is set up before tasks receive it as an argument.
     * Only InitialPreloadTask starts unconditionally.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the preload tasks as coroutines in the activity's lifecycle scope
        lifecycleScope.launch(block = InitialPreloadTask(this, null))
        if (PreferenceHolder.preferences.getBooleanPref(NextScreenFlag)) {
            lifecycleScope.launch(
                block = OnboardingPreloadTask(this, null)
            )
        }

        // The consent task runs on Dispatchers.IO, and only while AdsConfig reports that consent
        // has not yet been checked.
        if (!AdsConfig.isConsentChecked()) {
            lifecycleScope.launch(Dispatchers.IO, block = ConsentPreloadTask(this, null))
        }

        // The full-screen onboarding ad is preloaded only when FullScreenFlag is set.
        if (PreferenceHolder.preferences.getBooleanPref(FullScreenFlag)) {
            AppUtils.preloadWithKey(
                RemoteHolder.remoteConfig.store(),
                this,
                PreloadAds.adUnitFor("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
        // Both onboarding flags must be on before the background native config is preloaded.
        if (PreferenceHolder.preferences.getBooleanPref(OnboardingFlag)
            && PreferenceHolder.preferences.getBooleanPref(OnboardingExtraFlag)) {
            AppUtils.preloadWithKey(RemoteHolder.remoteConfig.store(), this, BackgroundAds.nativeConfig())
        }
    }


}
