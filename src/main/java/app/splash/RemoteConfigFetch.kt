/*
 * Fetches and activates Firebase Remote Config and logs how long it took, then copies the
 * KEY_YOUR_REMOTE string into the shared preferences. A failed fetch is only logged, so the copy
 * still runs with whatever values the config instance already holds. SharedPref.instance must be
 * set before this call, or checkNotNull throws IllegalStateException.
 */
package app.splash

import android.util.Log
import androidx.core.content.edit
import com.elroro.touchmy.phonealarm.activities.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.time.TimeSource
import kotlinx.coroutines.tasks.await
import prefs.SharedPref

/**
 * Récupère et active la configuration distante, puis enregistre la valeur dans les préférences partagées.
 */
internal suspend fun RemoteConfigFetch(activity: SplashActivity) {
    runCatching {
        Log.d("FirstOpenSDK", "Fetch firebase started")
        val start = TimeSource.Monotonic.markNow()
        val success = FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
        Log.d(
            "FirstOpenSDK",
            "Fetch firebase successfully in ${start.elapsedNow()}"
        )
        success
    }.onFailure { t ->
        Log.e("FirstOpenSDK", "fatal", t)
    }

    // This second timer measures only the preference write, separate from the fetch time logged
    // above.
    val start = TimeSource.Monotonic.markNow()
    val config = FirebaseRemoteConfig.getInstance()
    val sharedPref = checkNotNull(SharedPref.instance) { "SharedPref not initialized!" }
    sharedPref.preferences.edit {
        putString("KEY_YOUR_REMOTE", config.getString("KEY_YOUR_REMOTE"))
    }
    Log.d(
        "FirstOpenSDK",
        "Handle remote config in ${start.elapsedNow()}"
    )
}
