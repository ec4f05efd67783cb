package app.settings

import firstopensdk.FirstOpenSdk
import firstopenstate.FirstOpenState

class SettingsHolder {
    fun t(): FirstOpenState = FirstOpenSdk.instance.state()

    companion object {
        @JvmStatic
        val instance = SettingsHolder()
    }
}
