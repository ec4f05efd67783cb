package remoteconfig

import app.ads.AdPreloader

/** The first-open module's ad preloader, whose store tells which preload keys hold an ad. */
object RemoteHolder {
    @JvmField
    val remoteConfig = AdPreloader()
}
