package baseactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import firstopenstate.FirstOpenState

/** Base of the first-open splash: shows layoutRes() and hands on to initViews. */
abstract class BaseSplashActivity : AppCompatActivity() {
    abstract fun layoutRes(): Int

    abstract fun initViews(bundle: Bundle?)

    abstract fun firstOpenState(): FirstOpenState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
        initViews(savedInstanceState)
    }
}
