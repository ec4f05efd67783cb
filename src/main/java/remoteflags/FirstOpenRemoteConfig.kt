/*
 * Pairs each first-open flag with its Firebase Remote Config key and a fallback. isEnabled on the
 * shared instance reads the remote value only when Remote Config knows that exact key.
 */
package remoteflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** A first-open remote flag: its remote config key and the value used when the key has none. */
open class RemoteFlag(val key: String, val default: Boolean)

object SplashAdsKey : RemoteFlag("splash_ads", false)
object SplashInterKey : RemoteFlag("inter_splash", true)
object SplashInterFirstOpenKey : RemoteFlag("inter_splash_first_open", true)
object SplashInterLfoKey : RemoteFlag("inter_splash_lfo", true)
object QuestionScreenKey : RemoteFlag("question_screen", false)
object SkipDefaultLanguageKey : RemoteFlag("skip_default_language", false)
object NativeOnboardingKey : RemoteFlag("native_ob1", true)
object NativeLanguage2Key : RemoteFlag("native_lfo2", true)
object NativeLanguage2FloorKey : RemoteFlag("native_lfo2_2floor", false)

class FirstOpenRemoteConfig {
    fun isEnabled(flag: RemoteFlag): Boolean {
        val remote = FirebaseRemoteConfig.getInstance()
        // getKeysByPrefix also returns longer keys, so contains tests the exact key: for
        // native_lfo2, a fetched native_lfo2_2floor alone does not match, and the default true is
        // returned.
        return if (remote.getKeysByPrefix(flag.key).contains(flag.key)) remote.getBoolean(flag.key) else flag.default
    }

    companion object {
        @JvmStatic
        val instance = FirstOpenRemoteConfig()
    }
}
