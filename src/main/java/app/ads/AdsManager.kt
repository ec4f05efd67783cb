/*
 * Holds the process-wide first-open ad settings and the active config key in one shared AdsManager
 * instance; setup replaces the key, and settings stays null until assigned.
 */
package app.ads

import app.ads.config.AdConfigSet
import app.ads.config.AdGroupSet
import app.ads.config.AdSlotList
import app.question2.QuestionConfig

/** The first-open ad settings installed by the splash. */
class AdsSettings(val groups: AdGroupSet, val configs: AdConfigSet, val slots: AdSlotList, val questionConfig: QuestionConfig)

class AdsConfigState(val activeKey: String)

class AdsManager {
    var settings: AdsSettings? = null
    /**
     * Starts with the key "default" until setup is called.
     */
    private var config = AdsConfigState("default")

    fun currentConfig(): AdsConfigState = config

    /**
     * Builds a new AdsConfigState rather than changing the old one, so a state read earlier keeps
     * its key.
     */
    fun setup(key: String) {
        config = AdsConfigState(key)
    }

    companion object {
        @JvmStatic
        val instance = AdsManager()
    }
}
