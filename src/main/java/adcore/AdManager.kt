/*
 * AdManager keeps one NativeLoader for the process in instance, and that loader passes each
 * preload straight to NativePreloader with the activity and key.
 */
package adcore

import android.app.Activity
import nativepreload.NativePreloader

/** Loads natives for a preload key. */
class NativeLoader {
    fun preload(activity: Activity, key: String) = NativePreloader.preload(activity, key)
}

class AdManager {
    private val loader = NativeLoader()

    fun nativeLoader(): NativeLoader = loader

    companion object {
        @JvmStatic
        val instance = AdManager()
    }
}
