/*
 * Supplies the splash's ad work. Each of the four builders returns, without running it, a block
 * that preloads one native through NativePreloader under its own key: the first language screen or
 * the first onboarding page, on floor 1 or 2. SplashLaunchCoroutine asks for the splash banner's
 * first load.
 */
package splash

import com.elroro.touchmy.phonealarm.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import model.FirstRequest
import nativepreload.NativePreloader

// Native preloads for the first-open screens, floor 1 and floor 2.
fun PreloadLfoFloor1Coroutine(activity: SplashActivity): suspend CoroutineScope.() -> Unit = {
    NativePreloader.preload(activity, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1")
}

fun PreloadLfoFloor2Coroutine(activity: SplashActivity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    NativePreloader.preload(activity, "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
}

fun PreloadOb1Floor1Coroutine(activity: SplashActivity): suspend CoroutineScope.() -> Unit = {
    NativePreloader.preload(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
}

fun PreloadOb1Floor2Coroutine(activity: SplashActivity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    NativePreloader.preload(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
}

/** Starts the splash banner's first load. */
suspend fun SplashLaunchCoroutine(activity: SplashActivity) {
    // The ?. makes this do nothing while bannerLoader holds no value; the first request goes out
    // only once a loader is set.
    activity.bannerLoader.value?.requestAds(FirstRequest.INSTANCE)
}
