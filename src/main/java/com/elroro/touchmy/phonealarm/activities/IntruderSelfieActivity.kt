package com.elroro.touchmy.phonealarm.activities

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
import bindings.AdsConfig
import ads.banner2.NativeAdLoader
import ads.banner2.BannerAdHelper
import ads.banner2.AdConfig
import config.AppConstants
import adtypes.AdPlacement
import app.listeners.IntruderSelfieClickListener
import app.listeners.PocketStatus
import app.ui.SwitchToggleListener
import ad.view.MultiTypeHolder

class IntruderSelfieActivity : AppCompatActivity() {


    lateinit var binding: AdsConfig
    lateinit var prefs: MultiTypeHolder
    lateinit var devicePolicyManager: DevicePolicyManager
    lateinit var adminComponent: ComponentName
    val retryCount = 47
    val adController by lazy { BannerAdHelper(this, this, AdConfig(AppConstants.AD_UNIT_ID, true, true)) }
    val enabled = true
    val visible = true

    val adListener = PocketStatus(5)
    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.applyTheme(this)
        // Bind the layout's views; fails with the id of the first missing one
        val view = layoutInflater.inflate(2131558437, null, false)
        // missingId is set to each id just before that view is looked up, so when a lookup fails
        // it still holds the id of the view that was absent.
        var missingId = 2131361882
        var inflated: AdsConfig? = null
        val frameLayout = ViewFinder.findView(2131361882, view) as FrameLayout?
        if (frameLayout != null) {
            missingId = 2131361883
            // This view, like the other unassigned lookups below, is required to be present but is
            // not passed into AdsConfig.
            if ((ViewFinder.findView(2131361883, view) as NativeAdLayout?) != null) {
                missingId = 2131361998
                val imageView = ViewFinder.findView(2131361998, view) as ImageView?
                if (imageView != null) {
                    missingId = 2131362001
                    val frameLayout2 = ViewFinder.findView(2131362001, view) as FrameLayout?
                    if (frameLayout2 != null) {
                        missingId = 2131362291
                        if ((ViewFinder.findView(2131362291, view) as ImageView?) != null) {
                            missingId = 2131362296
                            if ((ViewFinder.findView(2131362296, view) as ImageView?) != null) {
                                missingId = 2131362372
                                if ((ViewFinder.findView(2131362372, view) as ImageView?) != null) {
                                    missingId = 2131362371
                                    val relativeLayout = ViewFinder.findView(2131362371, view) as RelativeLayout?
                                    if (relativeLayout != null) {
                                        missingId = 2131362476
                                        if ((ViewFinder.findView(2131362476, view) as TextView?) != null) {
                                            missingId = 2131362853
                                            if ((ViewFinder.findView(2131362853, view) as RelativeLayout?) != null) {
                                                missingId = 2131362902
                                                val relativeLayout2 = ViewFinder.findView(2131362902, view) as RelativeLayout?
                                                if (relativeLayout2 != null) {
                                                    missingId = 2131362905
                                                    val imageView2 = ViewFinder.findView(2131362905, view) as ImageView?
                                                    if (imageView2 != null) {
                                                        missingId = 2131363036
                                                        val switchToggle = ViewFinder.findView(2131363036, view) as SwitchCompat?
                                                        if (switchToggle != null) {
                                                            missingId = 2131363090
                                                            val textView = ViewFinder.findView(2131363090, view) as TextView?
                                                            if (textView != null) {
                                                                inflated = AdsConfig(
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
        // inflated stays null only if some lookup failed. Every view must be present, or the
        // screen fails with that view's resource name instead of a later cast error.
        if (inflated == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // binding is lateinit and must be assigned before setContentView and every binding access
        // below.
        binding = inflated
        setContentView(view)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

       ////// status bar/////

       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
           // insetsController can be null here, and then the system bars stay visible.
           window.insetsController?.let { controller ->
               controller.hide(android.view.WindowInsets.Type.systemBars())
               InsetsControllerHelper.setSwipeBehavior(controller)
           }
       } else {
           // Before API 30 the deprecated flags do the hiding. IMMERSIVE_STICKY lets a swipe show
           // the bars briefly, and they then hide again on their own.
           window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                   or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                   or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)


       }

       ////// status bar/////



        prefs = MultiTypeHolder(applicationContext)
        applicationContext.getSharedPreferences("BatteryCharging", MODE_PRIVATE)
        devicePolicyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        adminComponent = ComponentName(this, DeviceAdminReceiverClass::class.java)
        (binding.adContainer as FrameLayout?)?.let { adController.setContainer(it) }
        adController.setListener(adListener)
        adController.setPlacement(AppConstants.nativeAdPlacement)
        // Each clickable view gets its own listener index from 0 to 3.
        binding.rowFirst.setOnClickListener(IntruderSelfieClickListener(this, 0))
        binding.imageFirst.setOnClickListener(IntruderSelfieClickListener(this, 1))
        (binding.secondImage as ImageView?)?.setOnClickListener(IntruderSelfieClickListener(this, 2))
        // Shows 1 when "intrudertime" has never been stored.
        binding.timeText.setText((prefs.second as SharedPreferences).getInt("intrudertime", 1).toString())
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire SwitchToggleListener. An unset "Enable Toggle" reads as off.
        binding.toggle.isChecked = ((prefs.second as SharedPreferences).getBoolean("Enable Toggle", false))
        binding.toggle.setOnCheckedChangeListener(SwitchToggleListener(this, 1))
        binding.rowSecond.setOnClickListener(IntruderSelfieClickListener(this, 3))
    }


}
