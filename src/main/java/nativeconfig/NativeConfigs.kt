package nativeconfig

/** Native ad configs of the first-open screens (preload key). */
object NativeConfigs {
    @JvmStatic
    fun language2Native(): String = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
}
