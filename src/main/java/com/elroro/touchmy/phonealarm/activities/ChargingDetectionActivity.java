/*
 * Builds a full-screen settings page driven by the charging-detection preferences, using the same
 * flow as the battery-full screen: inflate a layout, require seventeen child views, bind ten of
 * them with the root, then set up ads, stored state and listeners. It inflates its own layout but
 * stores the views in the same ActivityBatteryBinding type, so the field names used below
 * (adContainer, actionButton, firstSwitch and so on) are shared with that screen. onCreate runs
 * theme, lookups, setContentView, bar hiding, PrefStore creation, ad loader setup, enabled-state
 * restyling, click listeners and switch restore in that order. Any missing view ends the method in
 * a NullPointerException naming that view.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import app.util.AppUtils;

import views.ViewFinder;

import ads.banner2.NativeAdLoader;

import config.AppConstants;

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

import app.listeners.ChargingDetectionCheckedListener;
import app.listeners.ChargingDetectionClickListener;
import app.listeners.ScreenAdListener;

import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

import insets.InsetsControllerHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityBatteryBinding;

import prefs.PrefStore;

/**
 * Like the battery-full screen, it does everything in onCreate and shares state through fields;
 * each listener created there gets this activity as its first argument, plus an int.
 */
public final class ChargingDetectionActivity extends AppCompatActivity {
    public final boolean showAds = true;
    public final boolean trackClicks = true;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Typed as ActivityBatteryBinding even though the layout inflated here is
     * activity_charging_detection; it is assigned only once every lookup has succeeded.
     */
    public ActivityBatteryBinding binding;
    /**
     * The enabled check uses a method on this store, while the switch restore reads its prefs
     * field with the two charging key fields directly.
     */
    public PrefStore prefStore;
    /**
     * A Kotlin Lazy, so one loader instance is built on the first getValue() call and reused by
     * every later call in onCreate.
     */
    public final Lazy<NativeAdLoader> nativeAdLoader;
    public int progress;
    /**
     * Built with argument 2, where the battery-full screen uses 1; the ad loader receives it
     * through setConfig.
     */
    public final ScreenAdListener pocketStatus = new ScreenAdListener(2);

    public ChargingDetectionActivity() {
        // Stores the initializer (argument 3 here, 2 on the battery-full screen) without running
        // it, so no ad loader exists until onCreate first asks for one.
        this.nativeAdLoader = LazyKt.lazy(new ActivityAction(this, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.applyTheme(this);
        // This layout id is kept in id only until a lookup fails; each failure branch then
        // replaces it with the missing view's id for the message thrown at the end.
        int id = R.layout.activity_charging_detection;
        // Inflated detached, with no parent and attachToRoot false; it reaches the window only
        // through setContentView after all seventeen checks pass, and it is later cast to
        // ConstraintLayout.
        View inflate = getLayoutInflater().inflate(id, null, false);
        int id2 = R.id.back_button;
        // Lookups run in a fixed nested order, and a null result jumps to that lookup's else
        // branch, so when several views are missing only the earliest one in this order is
        // reported.
        ImageView closeImage = (ImageView) ViewFinder.findView(id2, inflate);
        if(closeImage != null) {
            int id3 = R.id.ad_frame;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(id3, inflate);
            if(frameLayout != null) {
                int id4 = R.id.progress_ring;
                CircularProgressView circularProgressView = (CircularProgressView) ViewFinder.findView(id4, inflate);
                if(circularProgressView != null) {
                    int id5 = R.id.option_two;
                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(id5, inflate);
                    if(switchCompat != null) {
                        int id6 = R.id.option_one_icon;
                        ImageView imageView = (ImageView) ViewFinder.findView(id6, inflate);
                        if(imageView != null) {
                            int id7 = R.id.option_two_icon;
                            ImageView imageView2 = (ImageView) ViewFinder.findView(id7, inflate);
                            if(imageView2 != null) {
                                int id8 = R.id.status_icon;
                                ImageView iconImage = (ImageView) ViewFinder.findView(id8, inflate);
                                if(iconImage != null) {
                                    int id9 = R.id.content_frame;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(id9, inflate);
                                    if(frameLayout2 != null) {
                                        int id10 = R.id.inset_view;
                                        // This view must exist but is not kept in the binding; the
                                        // call just below is its only use.
                                        View includeView = ViewFinder.findView(id10, inflate);
                                        if(includeView != null) {
                                            k_2.o(includeView);
                                            int id11 = R.id.off_panel;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(id11, inflate);
                                            if(linearLayout != null) {
                                                int id12 = R.id.on_panel;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(id12, inflate);
                                                if(linearLayout2 != null) {
                                                    int id13 = R.id.title_text;
                                                    TextView textView = (TextView) ViewFinder.findView(id13, inflate);
                                                    if(textView != null) {
                                                        int id14 = R.id.toolbar;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(id14, inflate);
                                                        if(relativeLayout != null) {
                                                            int id15 = R.id.settings_icon;
                                                            ImageView overlayImage = (ImageView) ViewFinder.findView(id15, inflate);
                                                            if(overlayImage != null) {
                                                                // The only lookup that differs from the battery-full
                                                                // screen, which requires toggle_battery at this
                                                                // step; this view becomes the binding's action view.
                                                                int id16 = R.id.toggle_charging;
                                                                RelativeLayout actionLayout = (RelativeLayout) ViewFinder.findView(id16, inflate);
                                                                if(actionLayout != null) {
                                                                    int id17 = R.id.status_text;
                                                                    TextView textView2 = (TextView) ViewFinder.findView(id17, inflate);
                                                                    if(textView2 != null) {
                                                                        int id18 = R.id.option_one;
                                                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findView(id18, inflate);
                                                                        if(switchCompat2 != null) {
                                                                            // Ten of the seventeen views go into the binding
                                                                            // with the root; both option icons, the inset view,
                                                                            // both panels, the title_text view and the toolbar
                                                                            // were still required, so removing any of them still
                                                                            // fails onCreate.
                                                                            binding = new ActivityBatteryBinding(((ConstraintLayout)inflate), closeImage, frameLayout, circularProgressView, switchCompat, iconImage,
                                                                                    frameLayout2, overlayImage, actionLayout, textView2, switchCompat2);
                                                                            // The root that was checked is the one put on
                                                                            // screen, so listeners attached through the binding
                                                                            // act on visible views.
                                                                            setContentView((ConstraintLayout)inflate);
                                                                            // getSupportActionBar is null when the theme has no
                                                                            // action bar; the bar is hidden only if one is
                                                                            // returned, and the inner check tests the second
                                                                            // call's result.
                                                                            if(getSupportActionBar() != null) {
                                                                                ActionBar actionBar = getSupportActionBar();
                                                                                if(actionBar != null) {
                                                                                    actionBar.hide();
                                                                                }
                                                                            }
                                                                            // API 30 and above go through
                                                                            // WindowInsetsController; if getInsetsController
                                                                            // returns null, the bars stay visible and the older
                                                                            // flag path is not tried instead.
                                                                            if(Build.VERSION.SDK_INT >= 30) {
                                                                                WindowInsetsController insetsController = getWindow().getInsetsController();
                                                                                if(insetsController != null) {
                                                                                    insetsController.hide(WindowInsets.Type.systemBars());
                                                                                    InsetsControllerHelper.setSwipeBehavior(insetsController);
                                                                                }
                                                                            } else {
                                                                                // immersive sticky fullscreen with hidden navigation on older releases
                                                                                getWindow().getDecorView().setSystemUiVisibility(4102);
                                                                            }
                                                                            // Must be created before the enabled check and the
                                                                            // switch reads below, since they all go through
                                                                            // prefStore.
                                                                            prefStore = new PrefStore(this);
                                                                            ActivityBatteryBinding activityBinding = binding;
                                                                            // binding was set above on this path, so this branch
                                                                            // does not fire.
                                                                            // throwUninitializedPropertyAccessException always
                                                                            // throws, so the null assignment after it never
                                                                            // runs. The same pattern guards every binding and
                                                                            // prefStore read that follows.
                                                                            if(activityBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding = null;
                                                                            }
                                                                            Lazy<NativeAdLoader> adLoader = nativeAdLoader;
                                                                            FrameLayout frameLayout3 = activityBinding.adContainer;
                                                                            // A null adContainer means the loader is attached to
                                                                            // no frame, while the config and placement calls
                                                                            // below still run.
                                                                            if(frameLayout3 != null) {
                                                                                adLoader.getValue().attachTo(frameLayout3);
                                                                            }
                                                                            // When adContainer was null, this is the first
                                                                            // getValue() and creates the loader; otherwise it
                                                                            // reuses the attached one, so all three calls reach
                                                                            // the same instance.
                                                                            adLoader.getValue().setConfig(pocketStatus);
                                                                            adLoader.getValue().setPlacement(AppConstants.nativeAdPlacement);
                                                                            PrefStore store = prefStore;
                                                                            if(store == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                                                                store = null;
                                                                            }
                                                                            // The layout is changed only when this stored flag
                                                                            // is true; otherwise the action view, progress view,
                                                                            // title and icon keep their layout defaults.
                                                                            if(store.isChargingDetectionEnabled()) {
                                                                                ActivityBatteryBinding activityBinding2 = binding;
                                                                                if(activityBinding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding2 = null;
                                                                                }
                                                                                // Shows the action view, then GONE below removes the
                                                                                // progress view and the space it takes in layout.
                                                                                activityBinding2.actionButton.setVisibility(View.VISIBLE);
                                                                                ActivityBatteryBinding activityBinding3 = binding;
                                                                                if(activityBinding3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding3 = null;
                                                                                }
                                                                                activityBinding3.progressView.setVisibility(View.GONE);
                                                                                ActivityBatteryBinding activityBinding4 = binding;
                                                                                if(activityBinding4 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding4 = null;
                                                                                }
                                                                                activityBinding4.titleText.setText(getResources().getString(R.string.charging_on));
                                                                                // SRC_ATOP keeps the icon's shape and replaces its
                                                                                // colour with green where it has pixels;
                                                                                // Resources.getColor(int) is resolved without the
                                                                                // activity theme.
                                                                                PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.green_btn), PorterDuff.Mode.SRC_ATOP);
                                                                                ActivityBatteryBinding activityBinding5 = binding;
                                                                                if(activityBinding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding5 = null;
                                                                                }
                                                                                activityBinding5.icon.setColorFilter(porterDuffColorFilter);
                                                                            }
                                                                            ActivityBatteryBinding activityBinding6 = binding;
                                                                            if(activityBinding6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding6 = null;
                                                                            }
                                                                            // One listener class for all three clicks, told
                                                                            // apart by the int 0, 1 or 2; the meaning of each
                                                                            // number is defined in that class.
                                                                            activityBinding6.closeButton.setOnClickListener(new ChargingDetectionClickListener(this, 0));
                                                                            ActivityBatteryBinding activityBinding7 = binding;
                                                                            if(activityBinding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding7 = null;
                                                                            }
                                                                            // Attached even when the feature is off, although
                                                                            // only the enabled branch above makes this view
                                                                            // VISIBLE.
                                                                            activityBinding7.actionButton.setOnClickListener(new ChargingDetectionClickListener(this, 1));
                                                                            ActivityBatteryBinding activityBinding8 = binding;
                                                                            if(activityBinding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding8 = null;
                                                                            }
                                                                            View overlay = activityBinding8.overlay;
                                                                            // overlay can be null in the binding, unlike the
                                                                            // close and action views used above, so its listener
                                                                            // is attached only when it exists.
                                                                            if(overlay != null) {
                                                                                overlay.setOnClickListener(new ChargingDetectionClickListener(this, 2));
                                                                            }
                                                                            ActivityBatteryBinding activityBinding9 = binding;
                                                                            if(activityBinding9 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding9 = null;
                                                                            }
                                                                            PrefStore store2 = prefStore;
                                                                            if(store2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                                                                store2 = null;
                                                                            }
                                                                            String key = store2.chargingDetectionKey;
                                                                            // Restores the first switch from prefs under
                                                                            // chargingDetectionKey, with default false, so a key
                                                                            // that was never written shows the switch unchecked.
                                                                            activityBinding9.firstSwitch.setChecked(store2.prefs.getBoolean(key, false));
                                                                            ActivityBatteryBinding activityBinding10 = binding;
                                                                            if(activityBinding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding10 = null;
                                                                            }
                                                                            // Must stay after setChecked: setChecked notifies an
                                                                            // OnCheckedChangeListener when the state changes, so
                                                                            // attaching first would fire it while restoring, for
                                                                            // example when the stored value is true.
                                                                            activityBinding10.firstSwitch.setOnCheckedChangeListener(new ChargingDetectionCheckedListener(this, 0));
                                                                            ActivityBatteryBinding activityBinding11 = binding;
                                                                            if(activityBinding11 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding11 = null;
                                                                            }
                                                                            PrefStore store3 = prefStore;
                                                                            if(store3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                                                                store3 = null;
                                                                            }
                                                                            String key2 = store3.chargingDetectionSecondKey;
                                                                            // The second switch is read under
                                                                            // chargingDetectionSecondKey, default false;
                                                                            // separate keys keep the two switch states
                                                                            // independent in storage.
                                                                            activityBinding11.secondSwitch.setChecked(store3.prefs.getBoolean(key2, false));
                                                                            ActivityBatteryBinding activityBinding12 = binding;
                                                                            if(activityBinding12 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding12 = null;
                                                                            }
                                                                            // Attached after the restore, so loading fires
                                                                            // nothing; the int 1 tells it apart from the first
                                                                            // switch's listener, which got 0.
                                                                            activityBinding12.secondSwitch.setOnCheckedChangeListener(new ChargingDetectionCheckedListener(this, 1));
                                                                            // Success exit; the code below is reached only
                                                                            // through a failed lookup.
                                                                            return;
                                                                        }
                                                                        // id18 is R.id.option_one, giving the same result as
                                                                        // the branches that assign the id directly.
                                                                        id = id18;
                                                                    } else {
                                                                        id = R.id.status_text;
                                                                    }
                                                                } else {
                                                                    // Reports toggle_charging, matching the lookup that
                                                                    // is specific to this screen.
                                                                    id = R.id.toggle_charging;
                                                                }
                                                            } else {
                                                                id = R.id.settings_icon;
                                                            }
                                                        } else {
                                                            id = R.id.toolbar;
                                                        }
                                                    } else {
                                                        id = R.id.title_text;
                                                    }
                                                } else {
                                                    id = R.id.on_panel;
                                                }
                                            } else {
                                                id = R.id.off_panel;
                                            }
                                        } else {
                                            id = R.id.inset_view;
                                        }
                                    } else {
                                        id = R.id.content_frame;
                                    }
                                } else {
                                    id = R.id.status_icon;
                                }
                            } else {
                                id = R.id.option_two_icon;
                            }
                        } else {
                            id = R.id.option_one_icon;
                        }
                    } else {
                        id = R.id.option_two;
                    }
                } else {
                    id = R.id.progress_ring;
                }
            } else {
                id = R.id.ad_frame;
            }
        } else {
            // The first lookup, the back button, failed, so no later view was examined.
            id = R.id.back_button;
        }
        // Shared by all seventeen failure branches; getResourceName returns package:type/entry, so
        // a missing toggle_charging yields a message ending in id/toggle_charging. Throwing here
        // skips setContentView and every later step and leaves binding and prefStore unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
