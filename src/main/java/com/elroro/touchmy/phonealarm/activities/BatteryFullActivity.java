/*
 * Builds a full-screen settings page driven by the battery-full preferences: it inflates a layout,
 * requires seventeen child views to exist, wraps ten of them with the root in a binding, and then
 * wires ads, stored state and listeners. Control runs straight down onCreate: theme, inflation,
 * the chain of view lookups, setContentView, hiding the action bar and system bars, creating the
 * PrefStore, setting up the ad loader, restyling for the enabled state, attaching click listeners,
 * and finally restoring and watching the two switches. The binding and prefStore fields are the
 * shared state each later step reads, so both are assigned before any of those steps. A missing
 * view at any lookup skips all setup and ends in one NullPointerException that names that view's
 * resource.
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

import app.listeners.BatteryFullCheckedListener;
import app.listeners.BatteryFullClickListener;
import app.listeners.ScreenAdListener;

import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

import insets.InsetsControllerHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityBatteryBinding;

import prefs.PrefStore;

/**
 * Its single lifecycle override, onCreate, does all the setup; the binding, store and ad loader
 * are kept as fields so the steps of onCreate can share them, and each listener is built with this
 * activity as its first argument.
 */
public final class BatteryFullActivity extends AppCompatActivity {
    public final boolean showAds = true;
    public final boolean trackClicks = true;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only after all seventeen lookups in onCreate succeed; if any lookup fails, onCreate
     * throws first and this field stays null.
     */
    public ActivityBatteryBinding binding;
    /**
     * Besides the enabled check, onCreate reads this store's prefs field and its two key fields
     * directly to restore the switches.
     */
    public PrefStore prefStore;
    /**
     * Kotlin Lazy holder: the loader is built on the first getValue() call and later calls return
     * that same instance, so attachTo, setConfig and setPlacement in onCreate all act on one
     * loader.
     */
    public final Lazy<NativeAdLoader> nativeAdLoader;
    public int progress;
    /**
     * Built with argument 1, while the charging screen builds its own with 2; onCreate hands this
     * instance to the ad loader through setConfig.
     */
    public final ScreenAdListener pocketStatus = new ScreenAdListener(1);

    public BatteryFullActivity() {
        // The lazy wrapper only stores the initializer without running it, so constructing the
        // activity creates no ad loader; that happens the first time onCreate reads the value.
        this.nativeAdLoader = LazyKt.lazy(new ActivityAction(this, 2));
    }

    /**
     * Either returns normally after the full setup, or throws before setContentView if the
     * inflated layout lacks any expected view, so the window never shows a half-built screen.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.applyTheme(this);
        // id holds the layout resource here and is reused afterwards: each failure branch
        // overwrites it with the resource of the missing view, and the final throw reports
        // whatever it holds.
        int id = R.layout.activity_battery;
        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView places it, and only after every lookup has passed; the later casts to
        // ConstraintLayout expect the layout root to be that type.
        View inflate = getLayoutInflater().inflate(id, null, false);
        int id2 = R.id.back_button;
        // Each lookup gates the next: a non-null result nests one level deeper and a null one
        // falls to the matching else branch. This order sets which view is reported when several
        // are missing, since only the first missing one in the sequence is named.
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
                                        // Required like the others, yet it is never stored in the
                                        // binding; its only use is the call just below.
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
                                                                int id16 = R.id.toggle_battery;
                                                                // Only this id differs from the charging screen's
                                                                // lookup chain; the failure branch for it reports
                                                                // the same toggle_battery resource.
                                                                RelativeLayout actionLayout = (RelativeLayout) ViewFinder.findView(id16, inflate);
                                                                if(actionLayout != null) {
                                                                    int id17 = R.id.status_text;
                                                                    TextView textView2 = (TextView) ViewFinder.findView(id17, inflate);
                                                                    if(textView2 != null) {
                                                                        int id18 = R.id.option_one;
                                                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findView(id18, inflate);
                                                                        if(switchCompat2 != null) {
                                                                            // The binding gets the root plus ten of the
                                                                            // seventeen views. Both option icons, the inset
                                                                            // view, both panels, the title_text view and the
                                                                            // toolbar were required above but are not passed in,
                                                                            // so deleting any of them from the layout still
                                                                            // makes onCreate throw although the binding never
                                                                            // holds them.
                                                                            binding = new ActivityBatteryBinding(((ConstraintLayout)inflate), closeImage, frameLayout, circularProgressView, switchCompat, iconImage,
                                                                                    frameLayout2, overlayImage, actionLayout, textView2, switchCompat2);
                                                                            // The same inflated root goes on screen, so the
                                                                            // views the binding holds are the ones the user sees
                                                                            // and that the listeners below attach to.
                                                                            setContentView((ConstraintLayout)inflate);
                                                                            // getSupportActionBar returns null when the theme
                                                                            // supplies no action bar; the bar is hidden only
                                                                            // when one exists, and the inner check repeats the
                                                                            // outer one on the second call's result.
                                                                            if(getSupportActionBar() != null) {
                                                                                ActionBar actionBar = getSupportActionBar();
                                                                                if(actionBar != null) {
                                                                                    actionBar.hide();
                                                                                }
                                                                            }
                                                                            // From API 30 the WindowInsetsController path is
                                                                            // used; if getInsetsController returns null there,
                                                                            // the system bars are simply left visible, with no
                                                                            // fallback to the older flag call.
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
                                                                            // Created after setContentView and before any
                                                                            // preference is read below. Every later prefStore
                                                                            // access depends on this assignment.
                                                                            prefStore = new PrefStore(this);
                                                                            ActivityBatteryBinding activityBinding = binding;
                                                                            // On this path binding was assigned above, so this
                                                                            // branch does not fire.
                                                                            // throwUninitializedPropertyAccessException always
                                                                            // throws, so the null assignment after it never
                                                                            // runs. The same pattern repeats for binding and
                                                                            // prefStore below.
                                                                            if(activityBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding = null;
                                                                            }
                                                                            Lazy<NativeAdLoader> adLoader = nativeAdLoader;
                                                                            FrameLayout frameLayout3 = activityBinding.adContainer;
                                                                            // adContainer is nullable in the binding; when it is
                                                                            // null the loader is not attached to any frame, yet
                                                                            // setConfig and setPlacement below still run on it.
                                                                            if(frameLayout3 != null) {
                                                                                adLoader.getValue().attachTo(frameLayout3);
                                                                            }
                                                                            // If adContainer was null, this getValue() is the
                                                                            // first read and builds the loader; otherwise it
                                                                            // returns the instance already attached. Either way
                                                                            // the screen's listener and the shared placement
                                                                            // constant go to that same loader.
                                                                            adLoader.getValue().setConfig(pocketStatus);
                                                                            adLoader.getValue().setPlacement(AppConstants.nativeAdPlacement);
                                                                            PrefStore store = prefStore;
                                                                            if(store == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                                                                store = null;
                                                                            }
                                                                            // Only a stored true changes the default layout;
                                                                            // when false, the action button visibility, the
                                                                            // progress view, the title text and the icon colour
                                                                            // all stay as the layout resource defines them.
                                                                            if(store.isBatteryFullEnabled()) {
                                                                                ActivityBatteryBinding activityBinding2 = binding;
                                                                                if(activityBinding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    activityBinding2 = null;
                                                                                }
                                                                                // VISIBLE here and GONE on the progress view below;
                                                                                // GONE also removes that view's space from layout,
                                                                                // which INVISIBLE would keep.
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
                                                                                activityBinding4.titleText.setText(getResources().getString(R.string.battery_full_on));
                                                                                // SRC_ATOP paints the green only over the icon's own
                                                                                // non-transparent pixels, so the icon keeps its
                                                                                // shape and takes the new colour;
                                                                                // Resources.getColor(int) resolves the colour
                                                                                // without the activity theme.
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
                                                                            // All three click listeners share one class and
                                                                            // differ only in the int passed with this activity:
                                                                            // 0 for the close button, 1 for the action button, 2
                                                                            // for the overlay. What each number triggers lives
                                                                            // in that listener class.
                                                                            activityBinding6.closeButton.setOnClickListener(new BatteryFullClickListener(this, 0));
                                                                            ActivityBatteryBinding activityBinding7 = binding;
                                                                            if(activityBinding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding7 = null;
                                                                            }
                                                                            // Attached whether or not the feature is enabled,
                                                                            // even though the enabled branch above is the only
                                                                            // code here that sets this button VISIBLE.
                                                                            activityBinding7.actionButton.setOnClickListener(new BatteryFullClickListener(this, 1));
                                                                            ActivityBatteryBinding activityBinding8 = binding;
                                                                            if(activityBinding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding8 = null;
                                                                            }
                                                                            View overlay = activityBinding8.overlay;
                                                                            // overlay may be null in the binding, so its
                                                                            // listener is attached only when that view exists;
                                                                            // the close and action buttons are used without such
                                                                            // a check.
                                                                            if(overlay != null) {
                                                                                overlay.setOnClickListener(new BatteryFullClickListener(this, 2));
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
                                                                            String key = store2.batteryFullKey;
                                                                            // The first switch's starting state is read straight
                                                                            // from prefs under batteryFullKey with default
                                                                            // false, so a key with no stored value leaves the
                                                                            // switch unchecked.
                                                                            activityBinding9.firstSwitch.setChecked(store2.prefs.getBoolean(key, false));
                                                                            ActivityBatteryBinding activityBinding10 = binding;
                                                                            if(activityBinding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding10 = null;
                                                                            }
                                                                            // Attached only after setChecked: a CompoundButton
                                                                            // notifies its OnCheckedChangeListener whenever
                                                                            // setChecked changes its state, so swapping these
                                                                            // two steps would run the listener during restore,
                                                                            // for example whenever the stored value is true.
                                                                            activityBinding10.firstSwitch.setOnCheckedChangeListener(new BatteryFullCheckedListener(this, 0));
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
                                                                            String key2 = store3.batteryFullSecondKey;
                                                                            // The second switch uses batteryFullSecondKey, again
                                                                            // with default false; the two switches keep separate
                                                                            // keys, so their stored states are independent.
                                                                            activityBinding11.secondSwitch.setChecked(store3.prefs.getBoolean(key2, false));
                                                                            ActivityBatteryBinding activityBinding12 = binding;
                                                                            if(activityBinding12 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                activityBinding12 = null;
                                                                            }
                                                                            // Again attached after the stored state is applied,
                                                                            // so restoring it fires nothing; the int 1 separates
                                                                            // this listener from the first switch's, which got
                                                                            // 0.
                                                                            activityBinding12.secondSwitch.setOnCheckedChangeListener(new BatteryFullCheckedListener(this, 1));
                                                                            // Normal exit; everything after this point in the
                                                                            // method is the failure path, reached only when one
                                                                            // of the lookups returned null.
                                                                            return;
                                                                        }
                                                                        // id18 is R.id.option_one, so this matches the other
                                                                        // branches, which assign the missing view's id
                                                                        // directly.
                                                                        id = id18;
                                                                    } else {
                                                                        id = R.id.status_text;
                                                                    }
                                                                } else {
                                                                    id = R.id.toggle_battery;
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
            // Outermost failure: the back button, the very first lookup, was missing, so no other
            // view was checked.
            id = R.id.back_button;
        }
        // Single exit for all seventeen failure branches. getResourceName gives the full
        // package:type/entry form, so a missing option_two yields a message ending in
        // id/option_two. Because this throws, setContentView, prefStore and every listener are
        // skipped and binding stays unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
