/*
 * Supplies the native ad configuration for this template's second language screen, with floor
 * configs taken from AdsHolder. getNativeAdParamBuilder gates on four template2 preference flags.
 * It picks at most one floor config from switch keys, then remote config keys, and merges its unit
 * id with the all-floors id according to the flags. loadContent logs the screen and flow
 * completion events.
 */
package com.elrino.firstopen.vsltemplate2.language

import app.ads2.AdUnitIdDouble
import app.ads2.AdUnitIdSingle
import adsholder.AdsHolder
import app.language.LanguageActivity
import nativeconfig.NativeAdConfig
import remoteconfig.RemoteHolder
import template2preload.PreloadSwitch
import template2prefs.PreferenceHolder
import template2prefs.PrimaryFlag
import template2prefs.QuaternaryFlag
import template2prefs.SecondaryFlag
import template2prefs.TertiaryFlag

class VslTemplate2Language2Activity : LanguageActivity(1){
    override fun getNativeAdParamBuilder(): NativeAdConfig? {
        // Returns null only when every one of the four flags is off.
        return if (!PreferenceHolder.preferences.getBooleanPref(PrimaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(SecondaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(TertiaryFlag)
            && !PreferenceHolder.preferences.getBooleanPref(QuaternaryFlag)
        ) {
            null
        } else {
            // The order fixes precedence. For example, with no switch enabled and the store
            // holding both the _1 and _2 keys, the _1 check comes first, so secondaryFloor is
            // used.
            val nativeAdParam = when {
                PreloadSwitch.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> AdsHolder.primaryFloor()
                PreloadSwitch.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> AdsHolder.secondaryFloor()
                PreloadSwitch.isEnabled("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> AdsHolder.tertiaryFloor()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> AdsHolder.primaryFloor()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> AdsHolder.secondaryFloor()
                RemoteHolder.remoteConfig.store().contains("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> AdsHolder.tertiaryFloor()
                else -> null
            }

            val primaryParam = AdsHolder.allFloors()
            var adId = primaryParam.unitId
            // The floor's id is used alone unless QuaternaryFlag is set. In that case it becomes
            // the first id of an AdUnitIdDouble, with the all-floors id second.
            if (nativeAdParam != null) {
                val nativeAdId = nativeAdParam.unitId
                if (PreferenceHolder.preferences.getBooleanPref(QuaternaryFlag)) {
                    val id1 = (nativeAdId as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                } else {
                    adId = nativeAdId
                }
            } else {
                // Example: PrimaryFlag on and no key found. The pair becomes primaryFloor's id
                // plus the all-floors id, while layout and price key still fall back to the
                // all-floors values below.
                if (PreferenceHolder.preferences.getBooleanPref(PrimaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(SecondaryFlag)
                    || PreferenceHolder.preferences.getBooleanPref(TertiaryFlag)
                ) {
                    // Both unit ids are cast to AdUnitIdSingle, so a floor config holding any
                    // other AdUnitId type makes this throw.
                    val id1 = ((AdsHolder.primaryFloor().unitId) as AdUnitIdSingle).adUnitId
                    val id2 = (adId as AdUnitIdSingle).adUnitId
                    adId = AdUnitIdDouble(id1, id2)
                }
            }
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
        // No events are logged if firebaseAnalytics is null.
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo2", null)
        AdsHolder.firebaseAnalytics?.logEvent("complete_lfo_flow", null)

    }
}
