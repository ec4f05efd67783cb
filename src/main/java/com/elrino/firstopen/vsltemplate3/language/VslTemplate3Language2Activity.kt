/*
 * Provides the native ad configuration and completion logging for template3's second language
 * screen, the screen the first one opens. getNativeAdParamBuilder reads the four Lfo2 flags from
 * the template3 preferences and chooses an lfo2 floor from NativeFloorLoader, using AdsConfig
 * switches first and remote config keys second. It combines that floor's unit id with the lfo2All
 * id depending on which flags are on.
 */
package com.elrino.firstopen.vsltemplate3.language

import adsconfig.AdsConfig
import adsholder.AdsHolder
import app.ads2.AdUnitIdDouble
import app.ads2.AdUnitIdSingle
import app.language.LanguageActivity
import nativeconfig.NativeAdConfig
import nativefloor.NativeFloorLoader
import remoteconfig.RemoteHolder
import template3prefs.Lfo2PrimaryFlag
import template3prefs.Lfo2QuaternaryFlag
import template3prefs.Lfo2SecondaryFlag
import template3prefs.Lfo2TertiaryFlag
import template3prefs.PreferenceHolder

class VslTemplate3Language2Activity : LanguageActivity(2){
    override fun getNativeAdParamBuilder(): NativeAdConfig? {
        // The result is null when every Lfo2 flag is false, and non-null otherwise.
        return if (!PreferenceHolder.preferences.getBooleanPref(Lfo2PrimaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(Lfo2SecondaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(Lfo2TertiaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(Lfo2QuaternaryFlag)
        ) {
            null
        } else {
            // Example: no AdsConfig key is enabled but the store contains the base key, so
            // lfo2Primary is chosen. If the _1 key were enabled in AdsConfig, lfo2Secondary would
            // win regardless of the store.
            val nativeAdParam = when {
                AdsConfig.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeFloorLoader.lfo2Primary()
                AdsConfig.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeFloorLoader.lfo2Secondary()
                AdsConfig.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeFloorLoader.lfo2Tertiary()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeFloorLoader.lfo2Primary()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeFloorLoader.lfo2Secondary()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeFloorLoader.lfo2Tertiary()
                else -> null
            }

            val primaryParam = NativeFloorLoader.lfo2All()
            var adId = primaryParam.unitId
            // A chosen floor supplies the unit id directly, unless Lfo2QuaternaryFlag pairs it
            // first with the lfo2All id second. Both ids must be AdUnitIdSingle for the casts to
            // succeed.
            if (nativeAdParam != null) {
                val nativeAdId = nativeAdParam.unitId
                if (PreferenceHolder.preferences.getBooleanPref(Lfo2QuaternaryFlag)) {
                    val id1 = (nativeAdId as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                } else {
                    adId = nativeAdId
                }
            } else {
                // No floor matched, so any of Primary, Secondary or Tertiary pairs lfo2Primary's
                // id with the lfo2All id. With Quaternary alone, the lfo2All id is kept unpaired.
                if (PreferenceHolder.preferences.getBooleanPref(Lfo2PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo2SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo2TertiaryFlag)
                ) {
                    val id1 = ((NativeFloorLoader.lfo2Primary().unitId) as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                }
            }
            // The floor's layout and price key are used when a floor was chosen. Otherwise the
            // lfo2All layout and the fixed LFO2_ALL_PRICE key apply. shouldReloadAd is always true
            // in this branch.
            NativeAdConfig(
                unitId = adId,
                layoutResId = nativeAdParam?.layoutResId ?: primaryParam.layoutResId,
                priceKey = nativeAdParam?.priceKey
                    ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                shouldReloadAd = PreferenceHolder.preferences.getBooleanPref(Lfo2PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo2SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo2TertiaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(Lfo2QuaternaryFlag),
            )
        }
    }

    override fun loadContent() {
        // Logs nothing when firebaseAnalytics is null.
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo2", null)
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)

    }
}
