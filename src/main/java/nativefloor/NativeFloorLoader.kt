/*
 * Builds one native ad config per price-floor preload key of the two language screens; every
 * config uses the first-open native layout and reloads its ad.
 */
package nativefloor

import app.ads2.AdUnitIdSingle
import com.elrino.firstopen.R
import nativeconfig.NativeAdConfig

/** The price floors of the template-3 language natives. */
object NativeFloorLoader {
    /**
     * The id fills the two-digit %02d slot at the end of the unit id, so floor(3, ...) ends in 03;
     * each call makes a new config object.
     */
    private fun floor(id: Int, key: String) =
        NativeAdConfig(AdUnitIdSingle("ca-app-pub-0000000000000000/00000000%02d".format(id)), R.layout.native_ad_first_open, key, true)

    @JvmStatic fun lfo1Primary() = floor(1, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
    @JvmStatic fun lfo1Secondary() = floor(2, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
    @JvmStatic fun lfo1Tertiary() = floor(3, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
    @JvmStatic fun lfo1All() = floor(4, "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE")
    @JvmStatic fun lfo2Primary() = floor(5, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
    @JvmStatic fun lfo2Secondary() = floor(6, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
    @JvmStatic fun lfo2Tertiary() = floor(7, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
    @JvmStatic fun lfo2All() = floor(8, "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE")
}
