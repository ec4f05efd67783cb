/*
 * Builds the intruder-selfie settings screen by looking up each required view in the inflated
 * layout one after another, and throws if any of them is absent. Nine of the views are wrapped in
 * IntruderSelfieBinding. After showing the layout, it hides the action bar and the system bars,
 * restores two saved values into the text view and the toggle, and prepares the device policy
 * objects. It then hands the banner helper its container, listener and placement, and attaches
 * click and toggle listeners that take this activity plus an integer selector.
 */
package com.elroro.touchmy.phonealarm.activities

import com.elroro.touchmy.phonealarm.R
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.elroro.touchmy.phonealarm.utils.DeviceAdminReceiverClass
import com.facebook.ads.NativeAdLayout
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import insets.InsetsControllerHelper
import app.util.AppUtils
import views.ViewFinder
import bindings.IntruderSelfieBinding
import ads.banner2.NativeAdLoader
import ads.banner2.BannerAdHelper
import ads.banner2.AdConfig
import config.AppConstants
import adtypes.AdPlacement
import app.listeners.IntruderSelfieClickListener
import app.listeners.ScreenAdListener
import app.ui.SwitchToggleListener
import ad.view.MultiTypeHolder

class IntruderSelfieActivity : AppCompatActivity() {


    /**
     * Assigned only once every lookup in onCreate has succeeded, so any code reading it runs after
     * onCreate has returned without an exception.
     */
    lateinit var binding: IntruderSelfieBinding
    lateinit var prefs: MultiTypeHolder
    lateinit var devicePolicyManager: DevicePolicyManager
    lateinit var adminComponent: ComponentName
    val adminRequestCode = 47
    /**
     * Lazy, so the helper is first built inside onCreate, at the latest at the setListener call,
     * because the setContainer call before it is skipped when adContainer is null.
     */
    val adController by lazy { BannerAdHelper(this, this, AdConfig(AppConstants.AD_UNIT_ID, true, true)) }
    val enabled = true
    val visible = true

    /**
     * Handed to adController in onCreate; the constructor argument is passed as it stands.
     */
    val adListener = ScreenAdListener(5)
    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyTheme(this)
        // Bind the layout's views; fails with the id of the first missing one
        val view = layoutInflater.inflate(R.layout.activity_intruder_selfie, null, false)
        // Holds the id being checked; each successful lookup moves it to the next id, so on
        // failure it names the first absent view. Example: if back_button is missing, missingId
        // stays R.id.back_button and the exception below reports that name.
        var missingId = R.id.adContainer
        var inflated: IntruderSelfieBinding? = null
        val frameLayout = ViewFinder.findView(R.id.adContainer, view) as FrameLayout?
        if (frameLayout != null) {
            missingId = R.id.adNativeLayout
            // This view, like the other unassigned lookups below, is required to be present but is
            // not passed into IntruderSelfieBinding.
            if ((ViewFinder.findView(R.id.adNativeLayout, view) as NativeAdLayout?) != null) {
                missingId = R.id.back_button
                val imageView = ViewFinder.findView(R.id.back_button, view) as ImageView?
                if (imageView != null) {
                    missingId = R.id.ad_frame
                    val frameLayout2 = ViewFinder.findView(R.id.ad_frame, view) as FrameLayout?
                    if (frameLayout2 != null) {
                        missingId = R.id.header_image
                        if ((ViewFinder.findView(R.id.header_image, view) as ImageView?) != null) {
                            missingId = R.id.option_one_icon
                            if ((ViewFinder.findView(R.id.option_one_icon, view) as ImageView?) != null) {
                                missingId = R.id.row_view_images_icon
                                if ((ViewFinder.findView(R.id.row_view_images_icon, view) as ImageView?) != null) {
                                    missingId = R.id.row_view_images
                                    val relativeLayout = ViewFinder.findView(R.id.row_view_images, view) as RelativeLayout?
                                    if (relativeLayout != null) {
                                        missingId = R.id.title_text
                                        if ((ViewFinder.findView(R.id.title_text, view) as TextView?) != null) {
                                            missingId = R.id.toolbar
                                            if ((ViewFinder.findView(R.id.toolbar, view) as RelativeLayout?) != null) {
                                                missingId = R.id.row_attempts
                                                val relativeLayout2 = ViewFinder.findView(R.id.row_attempts, view) as RelativeLayout?
                                                if (relativeLayout2 != null) {
                                                    missingId = R.id.settings_icon
                                                    val imageView2 = ViewFinder.findView(R.id.settings_icon, view) as ImageView?
                                                    if (imageView2 != null) {
                                                        missingId = R.id.intruder_toggle
                                                        val switchToggle = ViewFinder.findView(R.id.intruder_toggle, view) as SwitchCompat?
                                                        if (switchToggle != null) {
                                                            missingId = R.id.attempts_text
                                                            val textView = ViewFinder.findView(R.id.attempts_text, view) as TextView?
                                                            if (textView != null) {
                                                                // Arguments are matched by position to the binding's
                                                                // constructor, so their order must follow it. The
                                                                // root cast throws ClassCastException if the
                                                                // layout's top view is not a RelativeLayout.
                                                                inflated = IntruderSelfieBinding(
                                                                    view as RelativeLayout, frameLayout, imageView,
                                                                    frameLayout2, relativeLayout, relativeLayout2,
                                                                    imageView2, switchToggle, textView
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // getResourceName turns the numeric id into its "package:type/name" form so the
            // message names the absent view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = inflated
        // The layout is shown only after the binding exists, so a broken layout fails before
        // anything is displayed.
        setContentView(view)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

       ////// status bar/////

       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
           // insetsController can be null, and in that case nothing is hidden on this path.
           window.insetsController?.let { controller ->
               controller.hide(android.view.WindowInsets.Type.systemBars())
               InsetsControllerHelper.setSwipeBehavior(controller)
           }
       } else {
           // Before API 30 the deprecated flags are used; IMMERSIVE_STICKY makes bars revealed by
           // a swipe hide themselves again.
           window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                   or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                   or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)


       }

       ////// status bar/////



        prefs = MultiTypeHolder(applicationContext)
        applicationContext.getSharedPreferences("BatteryCharging", MODE_PRIVATE)
        // Both fields are lateinit and are set only here, so reading either before onCreate
        // reaches this point throws UninitializedPropertyAccessException.
        devicePolicyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        adminComponent = ComponentName(this, DeviceAdminReceiverClass::class.java)
        (binding.adContainer as FrameLayout?)?.let { adController.setContainer(it) }
        adController.setListener(adListener)
        adController.setPlacement(AppConstants.nativeAdPlacement)
        // Each clickable view gets its own selector, 0 to 3, which IntruderSelfieClickListener
        // receives alongside this activity.
        binding.rowFirst.setOnClickListener(IntruderSelfieClickListener(this, 0))
        binding.backButton.setOnClickListener(IntruderSelfieClickListener(this, 1))
        (binding.settingsIcon as ImageView?)?.setOnClickListener(IntruderSelfieClickListener(this, 2))
        // prefs.second is cast to SharedPreferences, so a different type throws
        // ClassCastException. A missing "intrudertime" key yields 1, so the text shows "1"; a
        // stored 3 shows "3".
        binding.timeText.setText((prefs.second as SharedPreferences).getInt("intrudertime", 1).toString())
        // Set before the listener below is attached, so restoring the saved state does not invoke
        // SwitchToggleListener. A missing key leaves the toggle off.
        binding.toggle.isChecked = ((prefs.second as SharedPreferences).getBoolean("Enable Toggle", false))
        binding.toggle.setOnCheckedChangeListener(SwitchToggleListener(this, 1))
        binding.rowSecond.setOnClickListener(IntruderSelfieClickListener(this, 3))
    }


}
