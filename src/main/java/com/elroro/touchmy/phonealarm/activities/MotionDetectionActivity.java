/*
 * Sets up the motion-detection settings screen: it inflates activity_motion_detection, checks
 * seventeen views, keeps ten of them plus the root in an ActivityBatteryBinding, hides the action
 * bar and system bars, and starts a native ad load into the ad frame. PrefStore supplies the
 * activated flag, which decides whether the prompt row appears, and the saved states of two
 * switches. Clicks go to MotionDetectionClickListener and switch changes to
 * MotionDetectionCheckedListener, each built with this activity and an index. Everything runs once
 * in onCreate, in a fixed order: binding, window, preferences, ad, then listeners.
 */
package com.elroro.touchmy.phonealarm.activities;

import app.util.AppUtils;

import views.ViewFinder;

import ads.banner2.NativeAdLoader;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityAction;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.k_2;

import com.elroro.touchmy.phonealarm.R;
import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

import kotlin.LazyKt;
import kotlin.Lazy;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;

import insets.InsetsControllerHelper;

import app.listeners.ScreenAdListener;
import app.listeners.MotionDetectionClickListener;
import app.listeners.MotionDetectionCheckedListener;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityBatteryBinding;

import prefs.PrefStore;

import config.AppConstants;

/**
 * All setup lives in onCreate. The fields are public, so the listener objects that receive this
 * activity can reach binding and spStore.
 */
public final class MotionDetectionActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Set in onCreate only after all seventeen lookups succeed; every later step in onCreate reads
     * it back through this field.
     */
    public ActivityBatteryBinding binding;
    /**
     * Given to the native ad loader as its listener, and registered before loadAd is called.
     */
    public final ScreenAdListener stateHolder = new ScreenAdListener(6);
    /**
     * Kotlin Lazy: the ActivityAction runs on the first getValue, and later calls return the same
     * instance. The two getValue calls in onCreate therefore configure one NativeAdLoader.
     */
    public final Lazy adController = LazyKt.lazy(new ActivityAction(this, 6));
    public final boolean enabled = true;
    public final boolean visible = true;
    public int progress;

    /**
     * Built in onCreate after the window setup. It supplies the activated flag and the preferences
     * behind both switch keys.
     */
    public PrefStore spStore;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before inflation, so its effect is already in place when the views are created.
        AppUtils.applyTheme(this);
        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // top element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_motion_detection, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.back_button;
        // Views are looked up in this order: back_button, ad_frame, progress_ring, option_two,
        // option_one_icon, option_two_icon, status_icon, content_frame, inset_view, off_panel,
        // on_panel, title_text, toolbar, settings_icon, toggle_motion, status_text, option_one.
        // The first one that returns null stops the chain with its id still in missingId.
        ImageView topIcon = (ImageView) ViewFinder.findView(R.id.back_button, view);
        if (topIcon != null) {
            missingId = R.id.ad_frame;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findView(R.id.ad_frame, view);
            if (adContainer != null) {
                missingId = R.id.progress_ring;
                CircularProgressView progressView = (CircularProgressView) ViewFinder.findView(R.id.progress_ring, view);
                if (progressView != null) {
                    missingId = R.id.option_two;
                    SwitchCompat secondarySwitch = (SwitchCompat) ViewFinder.findView(R.id.option_two, view);
                    if (secondarySwitch != null) {
                        missingId = R.id.option_one_icon;
                        // option_one_icon, option_two_icon, off_panel, on_panel, title_text and
                        // toolbar are checked for presence only and are not kept in the binding.
                        if (ViewFinder.findView(R.id.option_one_icon, view) != null) {
                            missingId = R.id.option_two_icon;
                            if (ViewFinder.findView(R.id.option_two_icon, view) != null) {
                                missingId = R.id.status_icon;
                                ImageView statusIcon = (ImageView) ViewFinder.findView(R.id.status_icon, view);
                                if (statusIcon != null) {
                                    missingId = R.id.content_frame;
                                    FrameLayout contentFrame = (FrameLayout) ViewFinder.findView(R.id.content_frame, view);
                                    if (contentFrame != null) {
                                        missingId = R.id.inset_view;
                                        // inset_view is held only as a local and passed to k_2.o
                                        // before the chain continues; it is not stored in the
                                        // binding.
                                        View includedView = ViewFinder.findView(R.id.inset_view, view);
                                        if (includedView != null) {
                                            k_2.o(includedView);
                                            missingId = R.id.off_panel;
                                            if (ViewFinder.findView(R.id.off_panel, view) != null) {
                                                missingId = R.id.on_panel;
                                                if (ViewFinder.findView(R.id.on_panel, view) != null) {
                                                    missingId = R.id.title_text;
                                                    if (ViewFinder.findView(R.id.title_text, view) != null) {
                                                        missingId = R.id.toolbar;
                                                        if (ViewFinder.findView(R.id.toolbar, view) != null) {
                                                            missingId = R.id.settings_icon;
                                                            ImageView infoIcon = (ImageView) ViewFinder.findView(R.id.settings_icon, view);
                                                            if (infoIcon != null) {
                                                                missingId = R.id.toggle_motion;
                                                                // The view with id toggle_motion is kept as
                                                                // promptLayout. Its visibility, and later its click
                                                                // listener, are set from it below.
                                                                RelativeLayout promptLayout = (RelativeLayout) ViewFinder.findView(R.id.toggle_motion,
                                                                        view);
                                                                if (promptLayout != null) {
                                                                    missingId = R.id.status_text;
                                                                    TextView promptText = (TextView) ViewFinder.findView(R.id.status_text, view);
                                                                    if (promptText != null) {
                                                                        missingId = R.id.option_one;
                                                                        SwitchCompat primarySwitch = (SwitchCompat) ViewFinder.findView(R.id.option_one,
                                                                                view);
                                                                        if (primarySwitch != null) {
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                            // Arguments must follow the constructor's order:
                                                                            // root, back_button, ad_frame, progress_ring,
                                                                            // option_two, status_icon, content_frame,
                                                                            // settings_icon, toggle_motion, status_text,
                                                                            // option_one. Swapping two views of the same type,
                                                                            // such as the two SwitchCompat or the ImageView
                                                                            // arguments, would still compile but wire the wrong
                                                                            // widget.
                                                                            binding = new ActivityBatteryBinding(constraintLayout, topIcon, adContainer, progressView,
                                                                                    secondarySwitch, statusIcon, contentFrame, infoIcon, promptLayout,
                                                                                    promptText, primarySwitch);
                                                                            // Only the root is installed; later steps reach
                                                                            // views through the binding rather than by looking
                                                                            // them up again.
                                                                            setContentView(constraintLayout);
                                                                            if (getSupportActionBar() != null) {
                                                                                ActionBar supportActionBar = getSupportActionBar();
                                                                                if (supportActionBar != null) {
                                                                                    supportActionBar.hide();
                                                                                }
                                                                            }
                                                                            // On API 30 and up, the system bars are hidden
                                                                            // through WindowInsetsController, and the swipe
                                                                            // behaviour is set right after. If
                                                                            // getInsetsController returns null, the bars are
                                                                            // left as they are. Older versions take the legacy
                                                                            // branch below.
                                                                            if (Build.VERSION.SDK_INT >= 30) {
                                                                                WindowInsetsController insetsController = getWindow().getInsetsController();
                                                                                if (insetsController != null) {
                                                                                    insetsController.hide(WindowInsets.Type.systemBars());
                                                                                    InsetsControllerHelper.setSwipeBehavior(insetsController);

                                                                                }
                                                                            } else {
                                                                                // Legacy path: setSystemUiVisibility replaces the
                                                                                // decor view's previous flags with this combined
                                                                                // value rather than adding to them.
                                                                                getWindow().getDecorView().setSystemUiVisibility(4102);
                                                                            }
                                                                            // Created after window setup and before any
                                                                            // preference is read, which the activated check and
                                                                            // both switches depend on.
                                                                            spStore = new PrefStore(this);
                                                                            ActivityBatteryBinding activityBatteryBinding2 = this.binding;
                                                                            // Kotlin lateinit guard: throwUninitializedProperty
                                                                            // throws on its own, so throw null is never reached.
                                                                            // Binding was assigned above, so this and the later
                                                                            // identical checks pass.
                                                                            if (activityBatteryBinding2 == null) {
                                                                                Intrinsics.throwUninitializedProperty("binding");
                                                                                throw null;
                                                                            } else {
                                                                                FrameLayout bannerFrame = activityBatteryBinding2.adContainer;
                                                                                Lazy lazy = this.adController;
                                                                                // The frame is attached before the listener is set
                                                                                // and before loadAd runs, so the loader already has
                                                                                // its container when loading starts. A null frame
                                                                                // would only skip this step; the load would still
                                                                                // start.
                                                                                if (bannerFrame != null) {
                                                                                    ((NativeAdLoader) lazy.getValue()).setAdContainer(bannerFrame);
                                                                                }
                                                                                // Returns the loader created by the lazy in the step
                                                                                // above, so the listener and the ad unit go to the
                                                                                // same instance.
                                                                                NativeAdLoader nativeAdLoader = (NativeAdLoader) lazy.getValue();
                                                                                ScreenAdListener stateView = this.stateHolder;
                                                                                nativeAdLoader.setListener(stateView);
                                                                                // Loading uses the unit id held in
                                                                                // AppConstants.nativeAdUnit.
                                                                                nativeAdLoader.loadAd(AppConstants.nativeAdUnit);
                                                                                PrefStore prefStore = this.spStore;
                                                                                // Same lateinit pattern for spStore, which was
                                                                                // assigned a few lines earlier.
                                                                                if (prefStore == null) {
                                                                                    Intrinsics.throwUninitializedProperty("spStore");
                                                                                    throw null;
                                                                                }
                                                                                // When the stored activated flag is true, the prompt
                                                                                // row is shown, the progress ring is hidden, the
                                                                                // prompt text is set to the turn_on_accesibility
                                                                                // string and the status icon is tinted. When it is
                                                                                // false, none of these views are touched, so they
                                                                                // keep what the layout declares.
                                                                                if (prefStore.isActivated()) {
                                                                                    ActivityBatteryBinding activityBatteryBinding3 = this.binding;
                                                                                    if (activityBatteryBinding3 == null) {
                                                                                        Intrinsics.throwUninitializedProperty("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        activityBatteryBinding3.promptLayout.setVisibility(View.VISIBLE);
                                                                                        ActivityBatteryBinding activityBatteryBinding4 = this.binding;
                                                                                        if (activityBatteryBinding4 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            activityBatteryBinding4.progressView.setVisibility(View.GONE);
                                                                                            ActivityBatteryBinding activityBatteryBinding5 = this.binding;
                                                                                            if (activityBatteryBinding5 == null) {
                                                                                                Intrinsics.throwUninitializedProperty("binding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                activityBatteryBinding5.promptText.setText(getResources().getString(R.string.turn_on_accesibility));
                                                                                                // SRC_ATOP keeps the icon's own alpha and paints
                                                                                                // colorPrimary over its opaque pixels, so the shape
                                                                                                // stays while its colour changes.
                                                                                                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                                                                                                ActivityBatteryBinding activityBatteryBinding6 = this.binding;
                                                                                                if (activityBatteryBinding6 == null) {
                                                                                                    Intrinsics.throwUninitializedProperty("binding");
                                                                                                    throw null;
                                                                                                } else {
                                                                                                    activityBatteryBinding6.statusIcon.setColorFilter(porterDuffColorFilter);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Listeners are attached whatever the activated flag
                                                                                // says. Each MotionDetectionClickListener gets this
                                                                                // activity and its own index: 0 for back_button, 1
                                                                                // for toggle_motion, 2 for settings_icon.
                                                                                ActivityBatteryBinding activityBatteryBinding7 = this.binding;
                                                                                if (activityBatteryBinding7 == null) {
                                                                                    Intrinsics.throwUninitializedProperty("binding");
                                                                                    throw null;
                                                                                } else {
                                                                                    activityBatteryBinding7.topIcon.setOnClickListener(new MotionDetectionClickListener(this, 0));
                                                                                    ActivityBatteryBinding activityBatteryBinding8 = this.binding;
                                                                                    if (activityBatteryBinding8 == null) {
                                                                                        Intrinsics.throwUninitializedProperty("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        activityBatteryBinding8.promptLayout.setOnClickListener(new MotionDetectionClickListener(this, 1));
                                                                                        ActivityBatteryBinding activityBatteryBinding9 = this.binding;
                                                                                        if (activityBatteryBinding9 == null) {
                                                                                            Intrinsics.throwUninitializedProperty("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            PrefStore prefStore2 = this.spStore;
                                                                                            if (prefStore2 == null) {
                                                                                                Intrinsics.throwUninitializedProperty("spStore");
                                                                                                throw null;
                                                                                            } else {
                                                                                                // Reads the state stored under primarySwitchKey
                                                                                                // directly from the SharedPreferences. A missing key
                                                                                                // yields false, so on a first run the switch shows
                                                                                                // off.
                                                                                                String str = prefStore2.primarySwitchKey;
                                                                                                SharedPreferences sharedPreferences = prefStore2.preferences;
                                                                                                activityBatteryBinding9.primarySwitch.setChecked(sharedPreferences.getBoolean(str, false));
                                                                                                ActivityBatteryBinding activityBatteryBinding10 = this.binding;
                                                                                                if (activityBatteryBinding10 == null) {
                                                                                                    Intrinsics.throwUninitializedProperty("binding");
                                                                                                    throw null;
                                                                                                } else {
                                                                                                    // Attached only after setChecked, so restoring the
                                                                                                    // saved state does not call
                                                                                                    // MotionDetectionCheckedListener; only later toggles
                                                                                                    // reach it.
                                                                                                    activityBatteryBinding10.primarySwitch.setOnCheckedChangeListener(new MotionDetectionCheckedListener(this, 0));
                                                                                                    ActivityBatteryBinding activityBatteryBinding11 = this.binding;
                                                                                                    if (activityBatteryBinding11 == null) {
                                                                                                        Intrinsics.throwUninitializedProperty("binding");
                                                                                                        throw null;
                                                                                                    } else {
                                                                                                        PrefStore prefStore3 = this.spStore;
                                                                                                        if (prefStore3 == null) {
                                                                                                            Intrinsics.throwUninitializedProperty("spStore");
                                                                                                            throw null;
                                                                                                        } else {
                                                                                                            // Same pattern for option_two: the value stored
                                                                                                            // under secondarySwitchKey, false by default, is
                                                                                                            // applied before its listener with index 1 is
                                                                                                            // attached.
                                                                                                            String str2 = prefStore3.secondarySwitchKey;
                                                                                                            SharedPreferences sharedPreferences2 = prefStore3.preferences;
                                                                                                            boolean z = sharedPreferences2.getBoolean(str2, false);
                                                                                                            ((SwitchCompat) activityBatteryBinding11.secondarySwitch).setChecked(z);
                                                                                                            ActivityBatteryBinding activityBatteryBinding12 = this.binding;
                                                                                                            if (activityBatteryBinding12 == null) {
                                                                                                                Intrinsics.throwUninitializedProperty("binding");
                                                                                                                throw null;
                                                                                                            } else {
                                                                                                                activityBatteryBinding12.secondarySwitch.setOnCheckedChangeListener(new MotionDetectionCheckedListener(this, 1));
                                                                                                                ActivityBatteryBinding activityBatteryBinding13 = this.binding;
                                                                                                                if (activityBatteryBinding13 == null) {
                                                                                                                    Intrinsics.throwUninitializedProperty("binding");
                                                                                                                    throw null;
                                                                                                                } else {
                                                                                                                    // infoIcon comes from the settings_icon lookup that
                                                                                                                    // already passed; both branches end onCreate.
                                                                                                                    View obj = activityBatteryBinding13.infoIcon;
                                                                                                                    if (obj != null) {
                                                                                                                        obj.setOnClickListener(new MotionDetectionClickListener(this, 2));
                                                                                                                        return;
                                                                                                                    }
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
        // Reached only when a lookup returned null. getResourceName gives the package:type/name
        // form, so a missing status_text produces a message ending in ":id/status_text". The
        // exception leaves onCreate before the binding or content view is set.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

}
