package app.ads.config

import app.ads.entries.LocaleEntry
import app.ads2.AdUnitIdDouble
import nativeconfig.NativeAdConfig

/** A native ad slot: its ad unit ids (high floor first), its layout and its shimmer's layout. */
class AdUnitList(val ids: List<String>, val layout: Int, val shimmerLayout: Int?) :
    NativeAdConfig(AdUnitIdDouble(ids[0], ids[1]), layout, "", false)

class AdGroupSet(val high: List<String>, val normal: List<String>)

class AdConfigSet(val localeConfig: List<LocaleEntry>, val main: AdUnitList, val places: AdUnitList)

/** An ad slot for a screen layout. */
open class AdSlotBase(val id: Int, val adUnits: AdUnitList)

class AdSlot(id: Int, adUnits: AdUnitList) : AdSlotBase(id, adUnits)

class AdSlotLayout(id: Int, adUnits: AdUnitList) : AdSlotBase(id, adUnits)

class AdSlotList(val slots: List<AdSlotBase>)
