/*
 * Sets up a screen whose status and switches reflect stored Wi-Fi preferences. onCreate inflates
 * the layout, checks each required view in a fixed order, wraps the kept ones in an
 * ActivityBatteryBinding and hides the action bar and system bars. A lazily created NativeAdLoader
 * is attached to the binding's frame container, given wifiCallback and asked to load
 * AppConstants.bannerId. PrefStore then decides the initial look: isDetecting switches the status
 * panel to its on state, while isAutoDetect and isWifiAlert set the two switches before their
 * listeners are attached. Each click and checked-change listener is built with this activity and
 * its own integer index.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import app.util.AppUtils;

import views.ViewFinder;

import ads.banner2.NativeAdLoader;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityAction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.k_2;

import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

import kotlin.Lazy;
import kotlin.LazyKt;

import insets.InsetsControllerHelper;

import config.AppConstants;

import databinding.ActivityBatteryBinding;
import prefs.PrefStore;
import app.listeners.ScreenAdListener;
import app.listeners.WifiClickListener;
import app.listeners.WifiCheckedListener;

public final class WifiDetectionActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    public final boolean checkOnResume = true;
    public final boolean showSwitch = true;
    /**
     * Kotlin Lazy: the initializer runs on the first getValue call in onCreate, and later calls
     * return that same instance, so attachTo, setCallback and load all act on one loader; every
     * use casts the value to NativeAdLoader.
     */
    public final Lazy viewModel;
    public ActivityBatteryBinding binding;
    /**
     * Created once per activity in the constructor and handed to the loader in onCreate.
     */
    public final ScreenAdListener wifiCallback;
    /**
     * Created in onCreate before any preference is read; all initial switch and status states come
     * from it.
     */
    public PrefStore spStore;
    public int pendingValue;

    public WifiDetectionActivity() {
        // Only the Lazy wrapper is built here; the loader itself is not created until its value is
        // first read in onCreate, after the binding exists.
        viewModel = LazyKt.lazy(new ActivityAction(this, 9));
        // Built without a reference to the activity, only with its own integer argument.
        wifiCallback = new ScreenAdListener(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation, so any theme it applies is already in force when the layout's
        // views are created.
        AppUtils.applyTheme(this);
        View inflate = getLayoutInflater().inflate(R.layout.activity_wifi_detection, null, false);
        // i tracks the ID being checked; a null from any lookup falls through to the throw at the
        // end, which reports the first missing ID in this order.
        int i = R.id.back_button;
        ImageView back = (ImageView) ViewFinder.findView(R.id.back_button, inflate);
        if (back != null) {
            i = R.id.ad_frame;
            FrameLayout banner = (FrameLayout) ViewFinder.findView(R.id.ad_frame, inflate);
            if (banner != null) {
                i = R.id.progress_ring;
                CircularProgressView progressView = (CircularProgressView) ViewFinder.findView(R.id.progress_ring, inflate);
                if (progressView != null) {
                    i = R.id.option_two;
                    SwitchCompat toggleBtn = (SwitchCompat) ViewFinder.findView(R.id.option_two, inflate);
                    if (toggleBtn != null) {
                        i = R.id.option_one_icon;
                        // This icon and the panels, title and toolbar below are only checked for
                        // presence and not kept; a layout lacking any of them still aborts
                        // onCreate.
                        if (((ImageView) ViewFinder.findView(R.id.option_one_icon, inflate)) != null) {
                            i = R.id.option_two_icon;
                            if (((ImageView) ViewFinder.findView(R.id.option_two_icon, inflate)) != null) {
                                i = R.id.status_icon;
                                ImageView iconStatus = (ImageView) ViewFinder.findView(R.id.status_icon, inflate);
                                if (iconStatus != null) {
                                    i = R.id.content_frame;
                                    FrameLayout layoutBanner = (FrameLayout) ViewFinder.findView(R.id.content_frame, inflate);
                                    if (layoutBanner != null) {
                                        i = R.id.inset_view;
                                        View container = ViewFinder.findView(R.id.inset_view, inflate);
                                        if (container != null) {
                                            k_2.o(container);
                                            i = R.id.off_panel;
                                            if (((LinearLayout) ViewFinder.findView(R.id.off_panel, inflate)) != null) {
                                                i = R.id.on_panel;
                                                if (((LinearLayout) ViewFinder.findView(R.id.on_panel, inflate)) != null) {
                                                    i = R.id.title_text;
                                                    if (((TextView) ViewFinder.findView(R.id.title_text, inflate)) != null) {
                                                        i = R.id.toolbar;
                                                        if (((RelativeLayout) ViewFinder.findView(R.id.toolbar, inflate)) != null) {
                                                            i = R.id.settings_icon;
                                                            ImageView extraIcon = (ImageView) ViewFinder.findView(R.id.settings_icon, inflate);
                                                            if (extraIcon != null) {
                                                                i = R.id.toggle_wifi;
                                                                RelativeLayout statusLayout = (RelativeLayout) ViewFinder.findView(R.id.toggle_wifi, inflate);
                                                                if (statusLayout != null) {
                                                                    i = R.id.status_text;
                                                                    TextView statusText = (TextView) ViewFinder.findView(R.id.status_text, inflate);
                                                                    if (statusText != null) {
                                                                        i = R.id.option_one;
                                                                        SwitchCompat wifiToggle = (SwitchCompat) ViewFinder.findView(R.id.option_one, inflate);
                                                                        if (wifiToggle != null) {
                                                                            // The root is cast only after all lookups succeed; a
                                                                            // root that is not a ConstraintLayout fails here
                                                                            // with a ClassCastException.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                            binding = new ActivityBatteryBinding(
                                                                                    constraintLayout, back, banner, progressView, toggleBtn,
                                                                                    iconStatus, layoutBanner, extraIcon, statusLayout,
                                                                                    statusText, wifiToggle
                                                                            );
                                                                            setContentView(constraintLayout);
                                                                            if (getSupportActionBar() != null) {
                                                                                ActionBar supportActionBar = getSupportActionBar();
                                                                                if (supportActionBar != null) {
                                                                                    supportActionBar.hide();
                                                                                }
                                                                            }
                                                                            // API 30 and later hide the system bars through the
                                                                            // insets controller; older versions fall back to the
                                                                            // decor view's system UI visibility flags.
                                                                            if (Build.VERSION.SDK_INT >= 30) {
                                                                                WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                                                                                if (windowInsetsController != null) {
                                                                                    windowInsetsController.hide(WindowInsets.Type.systemBars());
                                                                                    InsetsControllerHelper.setSwipeBehavior(windowInsetsController);
                                                                                }
                                                                            } else {
                                                                                getWindow().getDecorView().setSystemUiVisibility(4102);
                                                                            }
                                                                            spStore = new PrefStore(this);
                                                                            Lazy lazy = viewModel;

                                                                            // Attaching needs the frame container; when it is
                                                                            // null, the loader is still given the callback and
                                                                            // asked to load, just with nothing to attach to.
                                                                            FrameLayout frameLayout = binding.frameContainer;
                                                                            if (frameLayout != null) {
                                                                                ((NativeAdLoader) lazy.getValue()).attachTo(frameLayout);
                                                                            }
                                                                            ((NativeAdLoader) lazy.getValue()).setCallback(wifiCallback);
                                                                            ((NativeAdLoader) lazy.getValue()).load(AppConstants.bannerId);

                                                                            // Only the detecting state changes the defaults;
                                                                            // when isDetecting is false, the status panel,
                                                                            // progress view, text and icon keep whatever the
                                                                            // layout declares.
                                                                            if (spStore.isDetecting()) {
                                                                                binding.statusPanel.setVisibility(View.VISIBLE);
                                                                                binding.progressView.setVisibility(View.GONE);
                                                                                binding.statusText.setText(
                                                                                        getResources().getString(R.string.wifi_on)
                                                                                );
                                                                                // SRC_ATOP paints the green only over the icon's
                                                                                // opaque pixels, so the icon keeps its shape and
                                                                                // transparency.
                                                                                int color = getResources().getColor(R.color.green_btn);
                                                                                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                                                                                        color, PorterDuff.Mode.SRC_ATOP
                                                                                );
                                                                                binding.iconStatus.setColorFilter(colorFilter);
                                                                            }

                                                                            // The three click listeners share one class and are
                                                                            // told apart by the index 0, 1 or 2 passed with the
                                                                            // activity.
                                                                            binding.statusPanel.setOnClickListener(new WifiClickListener(this,0));
                                                                            binding.backButton.setOnClickListener(new WifiClickListener(this,1));

                                                                            // Guarded like the frame container; when extraIcon
                                                                            // is null, the screen simply has no third click
                                                                            // target.
                                                                            if (binding.extraIcon != null) {
                                                                                binding.extraIcon.setOnClickListener(new WifiClickListener(this,2));
                                                                            }

                                                                            // The switch is set from preferences before its
                                                                            // listener is attached, so restoring the stored
                                                                            // value does not fire the listener.
                                                                            binding.autoSwitch.setChecked(spStore.isAutoDetect());
                                                                            binding.autoSwitch.setOnCheckedChangeListener(new WifiCheckedListener(this,0));

                                                                            // Same order as above for the second switch, whose
                                                                            // value is read from isWifiAlert.
                                                                            binding.wifiSwitch.setChecked(spStore.isWifiAlert());
                                                                            binding.wifiSwitch.setOnCheckedChangeListener(new WifiCheckedListener(this,1));
                                                                            return;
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
                }
            }
        }
        // Only reached after a failed lookup; getResourceName gives the readable name of the ID
        // left in i, e.g. R.id.status_text when the status text view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
