package splashjobs

import app.splash.SplashTask
import com.elroro.touchmy.phonealarm.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import navigation.FirstOpenNavigator

/**
 * The splash's last step, launched by startPreload: preloads the next screen's natives, shows the
 * splash ad, and moves on through the navigator's splash callback once the ad is done.
 */
fun SplashPreloadCoroutine(activity: SplashActivity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    SplashTask(activity, 2).invoke()
    activity.showAdsAndContinue(
        { SplashTask(activity, 1).invoke() },
        { SplashTask(activity, 4).invoke() },
        { FirstOpenNavigator.instance.splashCallback?.invoke() },
        { SplashTask(activity, 5).invoke() },
    )
}
