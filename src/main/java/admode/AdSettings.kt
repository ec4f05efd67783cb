package admode

/** Ad mode switches; testAdMode is turned on by the splash's hidden tester switch. */
class AdSettings {
    var testAdMode = false

    companion object {
        private val instance = AdSettings()

        @JvmStatic
        fun getInstance(): AdSettings = instance
    }
}
