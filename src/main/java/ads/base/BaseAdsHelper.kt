/*
 * Base class for ad helpers that holds the context, lifecycle owner and config, and copies every
 * lifecycle event of the owner into a state flow. It also answers two gating questions. canShow
 * needs the user not to be premium, the config to allow ads and a connected network. isReady needs
 * the config to allow a reload and the user reload flag to be on.
 */
package ads.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import premium.PremiumState
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdsHelper(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    config: AdsConfig
) {
    val context: Context = context
    val lifecycleOwner: LifecycleOwner = lifecycleOwner
    val config: AdsConfig = config

    val contextName = context::class.java.simpleName
    val loading = AtomicBoolean(false)
    /**
     * Holds ON_ANY until the observer registered in init reports the owner's first real event.
     */
    val lifecycleEvents = MutableStateFlow<Lifecycle.Event>(Lifecycle.Event.ON_ANY)

    @JvmField
    var userEnableReload = true

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            lifecycleEvents.value = event
        })
    }

    /**
     * Both conditions must hold, so turning off userEnableReload blocks readiness even when the
     * config allows a reload.
     */
    fun isReady(): Boolean = config.canReloadAd() && userEnableReload

    fun canShow(): Boolean {
        return isAdsEnabled() && isNetworkConnected()
    }

    fun isAdsEnabled(): Boolean {
        val isEnable = !PremiumState.getInstance().isPremium && config.canShowAd()
        return isEnable
    }

    fun isNetworkConnected(): Boolean {
        val networkInfo: NetworkInfo? = try {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        } catch (e: Throwable) {
            // Any failure, including a cast of a missing service, counts as no network, so canShow
            // returns false.
            null
        }
        return networkInfo?.isConnected == true
    }

    fun log(msg: String) {
        Log.d(javaClass.simpleName, "$contextName: $msg")
    }

    fun setUserEnableReload(enable: Boolean) {
        userEnableReload = enable
        log("setFlagUserEnableReload($userEnableReload)")
    }
}
