package adconfig

/** The first-open ad unit ids. */
object AdConfigs {
    @JvmStatic
    fun splashInterstitial(): String = "ca-app-pub-0000000000000000/0000000032"
}
