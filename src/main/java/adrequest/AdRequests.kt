package adrequest

/** No splash ad wanted. */
object NoAdRequest

/** A splash interstitial to load with the given ad unit id. */
class InterstitialRequest(val config: String)
