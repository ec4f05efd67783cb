package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Opens the app's main screen when the first-open flow is done. */
class FirstOpenNavigator {
    var splashCallback: (() -> Unit)? = null

    fun startMain(activity: Activity, extras: Bundle?) {
        val intent = Intent().setClassName(activity, "com.elroro.touchmy.phonealarm.activities.HomeActivity")
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
    }

    companion object {
        @JvmStatic
        val instance = FirstOpenNavigator()
    }
}
