package adsholder

import analytics.FirebaseHolder
import com.google.firebase.analytics.FirebaseAnalytics

/** What the first-open screens log their steps to. */
object AdsHolder {
    val firebaseAnalytics: FirebaseAnalytics? get() = FirebaseHolder.analytics
}
