/*
 * Kotlin types for grouped ad configuration: id groups, locale and unit configs, and slots that
 * pair a numeric id with NativeAdConfig units.
 */
package app.ads.config

import ads.NativeAdConfig
import app.ads.entries.LocaleEntry

/**
 * Only another name for NativeAdConfig, not a separate type.
 */
typealias AdUnitList = NativeAdConfig

class AdGroupSet(val high: List<String>, val normal: List<String>)

class AdConfigSet(val localeConfig: List<LocaleEntry>, val main: AdUnitList, val places: AdUnitList)

/** An ad slot for a screen layout. */
open class AdSlotBase(val id: Int, val adUnits: AdUnitList)

class AdSlot(id: Int, adUnits: AdUnitList) : AdSlotBase(id, adUnits)

class AdSlotLayout(id: Int, adUnits: AdUnitList) : AdSlotBase(id, adUnits)

/**
 * Can hold AdSlot and AdSlotLayout alike, since both extend AdSlotBase.
 */
class AdSlotList(val slots: List<AdSlotBase>)
