/*
 * One shared instance holds one FirstOpenState, which state() returns on every call.
 */
package firstopensdk

import firstopenstate.FirstOpenState

class FirstOpenSdk {
    private val state = FirstOpenState()

    fun state(): FirstOpenState = state

    companion object {
        @JvmStatic
        val instance = FirstOpenSdk()
    }
}
