/*
 * Exposes the first-open SDK's current state through one shared holder.
 */
package app.settings

import firstopensdk.FirstOpenSdk
import firstopenstate.FirstOpenState

class SettingsHolder {
    fun state(): FirstOpenState = FirstOpenSdk.instance.state()

    companion object {
        @JvmStatic
        val instance = SettingsHolder()
    }
}
