/*
 * Builds the native ad configuration for the second language screen and logs completion analytics.
 * getNativeAdParamBuilder reads four preference flags from PreferenceHolder and returns null when
 * all are off. Otherwise it picks a floor config from PreloadAds, checking PreloadSwitch keys
 * before remote config keys, and may combine that floor's unit id with the all-floors unit id.
 * loadContent only records two analytics events.
 */
package com.elrino.firstopen.vsltemplate1.language

import app.ads2.AdUnitIdDouble
import app.ads2.AdUnitIdSingle
import adsholder.AdsHolder
import app.language.LanguageActivity
import nativeconfig.NativeAdConfig
import preloadads.PreloadAds
import remoteconfig.RemoteHolder
import template1preload.PreloadSwitch
import template1prefs.PreferenceHolder
import template1prefs.PrimaryFlag
import template1prefs.QuaternaryFlag
import template1prefs.SecondaryFlag
import template1prefs.TertiaryFlag

class VslFOLanguage2Activity : LanguageActivity(0){
    override fun getNativeAdParamBuilder(): NativeAdConfig? {
        // When all four flags are false, no config is built; every other path returns a
        // NativeAdConfig.
        return if (!PreferenceHolder.preferences.getBooleanPref(PrimaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(SecondaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(TertiaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(QuaternaryFlag)
        ) {
            null
        } else {
            // The first matching branch wins, and all three switches are tested before the remote
            // store. So an enabled _1 switch selects secondaryFloor even when the store also holds
            // the base key.
            val nativeAdParam = when {
                PreloadSwitch.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> PreloadAds.primaryFloor()
                PreloadSwitch.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> PreloadAds.secondaryFloor()
                PreloadSwitch.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> PreloadAds.tertiaryFloor()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> PreloadAds.primaryFloor()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> PreloadAds.secondaryFloor()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> PreloadAds.tertiaryFloor()
                else -> null
            }

            val primaryParam = PreloadAds.allFloors()
            var adId = primaryParam.unitId
            if (nativeAdParam != null) {
                val nativeAdId = nativeAdParam.unitId
                // With QuaternaryFlag set, the chosen floor's id goes first and the all-floors id
                // second. Both must be AdUnitIdSingle, or the cast throws ClassCastException.
                if (PreferenceHolder.preferences.getBooleanPref(QuaternaryFlag)) {
                    val id1 = (nativeAdId as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                } else {
                    adId = nativeAdId
                }
            } else {
                // No floor was chosen. Any of the first three flags pairs primaryFloor's id with
                // the all-floors id. If only QuaternaryFlag is set, adId stays the all-floors id
                // alone.
                if (PreferenceHolder.preferences.getBooleanPref(PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(TertiaryFlag)
                ) {
                    val id1 = ((PreloadAds.primaryFloor().unitId) as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                }
            }
            // Layout and price key come from the chosen floor, or else from the all-floors config
            // and the fixed ALL_PRICE key. shouldReloadAd is always true here, because this branch
            // runs only when at least one flag is set.
            NativeAdConfig(
                unitId = adId,
                layoutResId = nativeAdParam?.layoutResId ?: primaryParam.layoutResId,
                priceKey = nativeAdParam?.priceKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                shouldReloadAd = PreferenceHolder.preferences.getBooleanPref(PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(TertiaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(QuaternaryFlag),
            )
        }
    }

    override fun loadContent() {
        // The safe call skips both events when firebaseAnalytics is null.
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo2", null)
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)

    }
}
