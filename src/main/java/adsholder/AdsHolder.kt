package adsholder

import analytics.FirebaseHolder
import com.google.firebase.analytics.FirebaseAnalytics
import nativefloor.NativeFloorLoader

/** What the first-open screens log their steps to. */
object AdsHolder {
    val firebaseAnalytics: FirebaseAnalytics? get() = FirebaseHolder.analytics

    /** The second language screen's floors (template 2). */
    fun primaryFloor() = NativeFloorLoader.lfo2Primary()
    fun secondaryFloor() = NativeFloorLoader.lfo2Secondary()
    fun tertiaryFloor() = NativeFloorLoader.lfo2Tertiary()
    fun allFloors() = NativeFloorLoader.lfo2All()
}
