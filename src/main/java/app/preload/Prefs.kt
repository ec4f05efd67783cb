/*
 * Reads first-open boolean flags from Firebase Remote Config into a shared in-memory map, keyed by
 * each flag object's simple class name. putPreference stores the remote value when the config
 * holds that exact key, and the flag's default otherwise. isEnabled returns the stored value, or
 * the default when the flag was never put, so a flag checked before putPreference reads as off.
 */
package app.preload

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** A first-open remote flag of the preload registry; its key is its name, off by default. */
abstract class RemotePref(val default: Boolean = false) {
    /**
     * The simple class name, for example "PrefA", so renaming an object changes the remote key it
     * reads.
     */
    val key: String get() = javaClass.simpleName
    val instance get() = this
}

/** The remote flag values read at splash time. */
class PreloadRegistry {
    private val values = HashMap<String, Boolean>()

    fun putPreference(remoteConfig: FirebaseRemoteConfig, pref: RemotePref) {
        // getKeysByPrefix also returns longer keys, so contains checks for the exact name: a
        // lookup for PrefB may also return PrefB2, but only PrefB counts.
        values[pref.key] = if (remoteConfig.getKeysByPrefix(pref.key).contains(pref.key)) remoteConfig.getBoolean(pref.key) else pref.default
    }

    fun isEnabled(pref: RemotePref): Boolean = values[pref.key] ?: pref.default

    companion object {
        @JvmStatic
        val instance = PreloadRegistry()
    }
}

object PrefA : RemotePref()
object PrefB : RemotePref()
object PrefC : RemotePref()
object PrefD : RemotePref()
object PrefE : RemotePref()
object PrefF : RemotePref()
object PrefG : RemotePref()
object PrefH : RemotePref()
object PrefI : RemotePref()
object PrefJ : RemotePref()
object PrefK : RemotePref()
object PrefL : RemotePref()
object PrefM : RemotePref()
object PrefN : RemotePref()
object PrefO : RemotePref()
object PrefP : RemotePref()
object PrefQ : RemotePref()
object PrefS : RemotePref()
object PrefT : RemotePref()
object PrefU : RemotePref()
object PrefV : RemotePref()
object PrefW : RemotePref()
object PrefX : RemotePref()
object PrefY : RemotePref()
object PrefZ : RemotePref()
object PrefB2 : RemotePref()
object PrefC2 : RemotePref()
object PrefD2 : RemotePref()
object PrefE2 : RemotePref()
object PrefF2 : RemotePref()
object PrefG2 : RemotePref()
object PrefH2 : RemotePref()
object PrefI2 : RemotePref()
object PrefJ2 : RemotePref()
object PrefK2 : RemotePref()
object PrefL2 : RemotePref()
object PrefM2 : RemotePref()
object PrefN2 : RemotePref()
object PrefO2 : RemotePref()
object PrefP2 : RemotePref()
object PrefQ2 : RemotePref()
object PrefR2 : RemotePref()
object PrefS2 : RemotePref()
object PrefT2 : RemotePref()
object PrefU2 : RemotePref()
object PrefV2 : RemotePref()
object PrefW2 : RemotePref()
object PrefX2 : RemotePref()
object PrefY2 : RemotePref()
object PrefZ2 : RemotePref()
