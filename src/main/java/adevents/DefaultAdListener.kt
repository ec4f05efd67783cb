package adevents

import ads.listener.AdListenerBase

/** The listener of the first-open native ads: the ad slot needs no callback of its own. */
object DefaultAdListener : AdListenerBase()
