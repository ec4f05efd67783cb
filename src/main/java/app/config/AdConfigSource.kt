package app.config

import app.adlist.AdUnitList

/** The ad config in force: the splash banner's ad unit ids, high floor first. */
class RemoteAdConfig(@JvmField val adUnits: AdUnitList)

class AdConfigSource {
    private val config = RemoteAdConfig(AdUnitList(listOf("ca-app-pub-0000000000000000/0000000037", "ca-app-pub-0000000000000000/0000000038")))

    fun current(): RemoteAdConfig = config

    companion object {
        @JvmField
        val instance = AdConfigSource()
    }
}
