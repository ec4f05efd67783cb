package nativepreload

import android.app.Activity

/** Keeps the keys of the first-open natives already asked for, so each is preloaded once. */
object NativePreloader {
    private val preloaded = mutableSetOf<String>()

    @JvmStatic
    fun isPreloaded(key: String): Boolean = key in preloaded

    @JvmStatic
    fun isOnboardingNativePreloaded(): Boolean = preloaded.any { it.startsWith("PRELOAD_KEY_NATIVE_OB1") }

    @JvmStatic
    fun preload(activity: Activity, key: String) {
        preloaded.add(key)
    }
}
