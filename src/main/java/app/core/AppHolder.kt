/*
 * Holds one process-wide ad module that hands out a single shared preloader.
 */
package app.core

import app.ads.AdPreloader

class AdModule {
    private val preloader = AdPreloader()

    fun preloader(): AdPreloader = preloader
}

object AppHolder {
    @JvmStatic
    val adModule = AdModule()
}
