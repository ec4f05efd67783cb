package template3tasks

import android.app.Activity
import adsconfig.AdsConfig
import app.ads.BannerAdSizeSingle
import kotlinx.coroutines.CoroutineScope
import remoteconfig.RemoteHolder

/** The template-3 language screen's preloads, each a coroutine block on the screen's scope. */
private fun preload(activity: Activity, key: String, unitId: String) {
    RemoteHolder.remoteConfig.attachToSession(key, activity, BannerAdSizeSingle(unitId), 1)
}

/** Preloads the first onboarding page's native while the language is picked. */
fun InitialPreloadTask(activity: Activity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    preload(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR", "ca-app-pub-0000000000000000/0000000011")
}

/** Preloads the second language screen's native. */
fun OnboardingPreloadTask(activity: Activity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    preload(activity, "PRELOAD_KEY_NATIVE_LFO2_2FLOOR", "ca-app-pub-0000000000000000/0000000005")
}

/** Records the consent as checked once the screen has asked for it. */
fun ConsentPreloadTask(activity: Activity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    AdsConfig.instance.consentChecked = true
}
