package ads

/** A native ad slot: its ad unit ids (high floor first), its layout and the layout of its shimmer. */
open class NativeAdConfig(val ids: List<String>, val layout: Int, val shimmerLayout: Int?)
