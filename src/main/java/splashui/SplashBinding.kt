package splashui

import android.view.View

/** Binding of the splash layout 0x7f0d0031. */
class SplashBinding(val root: View)
