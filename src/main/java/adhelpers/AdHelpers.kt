/*
 * Static entry points: one hands native preloading to the given loader, and the other launches a
 * coroutine that waits for the resumed state.
 */
package adhelpers

import android.app.Activity
import adcore.NativeLoader
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AdHelpers {
    @JvmStatic
    fun preloadNative(loader: NativeLoader, activity: Activity, config: String) = loader.preload(activity, config)

    /** Runs block once the activity is resumed. */
    @JvmStatic
    fun showWhenResumed(activity: Activity, block: suspend CoroutineScope.() -> Unit) {
        // Throws ClassCastException when the activity is not a LifecycleOwner.
        val owner = activity as LifecycleOwner
        // The coroutine is tied to the owner's lifecycle scope, so it is cancelled if the activity
        // is destroyed before the block runs.
        owner.lifecycleScope.launch { owner.whenResumed(block) }
    }
}
