package listeners

import app.splash.SplashTask
import com.elroro.touchmy.phonealarm.activities.SplashActivity

/** Callbacks of the splash; kind 2 is the splash's next action: it opens the next screen. */
class SplashListener(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> SplashTask(target as SplashActivity, 7).invoke()
        }
    }
}
