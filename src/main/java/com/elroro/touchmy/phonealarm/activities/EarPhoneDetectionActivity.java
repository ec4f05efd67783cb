package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import app.listeners.EarPhoneDetectionCheckedListener;
import app.listeners.EarPhoneDetectionClickListener;
import app.listeners.ScreenAdListener;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ActivityAction;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.k_2;

import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import insets.InsetsControllerHelper;

import databinding.ActivityBatteryBinding;

import prefs.PrefStore;

import config.AppConstants;

/**
 * Screen with the earphone and pocket switches. The binding is assembled by hand from the inflated
 * layout, and every view it needs is checked for presence first.
 */
public final class EarPhoneDetectionActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public int tapCount;
    public ActivityBatteryBinding binding;
    public PrefStore prefStore;
    /**
     * One lazily created loader is shared by the container, listener and load calls below, so all
     * three act on the same instance.
     */
    public final Lazy controllerLazy = LazyKt.lazy(new ActivityAction(this, 4));
    public final boolean isEnabled = true;
    public final boolean isVisible = true;
    public final ScreenAdListener listener = new ScreenAdListener(3);

    /**
     * Builds the exception for a view the layout lacks. The message uses the resource name rather
     * than the number, so a layout mismatch shows which view is absent.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.applyTheme(this);
        View view = getLayoutInflater().inflate(R.layout.activity_ear_phone_detection, null, false);
        ImageView backButton = (ImageView) ViewFinder.findView(R.id.back_button, view);
        if (backButton == null) {
            throw missingView(view, R.id.back_button);
        }
        FrameLayout adContainer = (FrameLayout) ViewFinder.findView(R.id.ad_frame, view);
        if (adContainer == null) {
            throw missingView(view, R.id.ad_frame);
        }
        CircularProgressView progressView = (CircularProgressView) ViewFinder.findView(R.id.progress_ring, view);
        if (progressView == null) {
            throw missingView(view, R.id.progress_ring);
        }
        SwitchCompat pocketSwitch = (SwitchCompat) ViewFinder.findView(R.id.option_two, view);
        if (pocketSwitch == null) {
            throw missingView(view, R.id.option_two);
        }
        // This view is only checked for presence and is not kept in the binding, yet removing it
        // from the layout still makes onCreate throw.
        if (ViewFinder.findView(R.id.option_one_icon, view) == null) {
            throw missingView(view, R.id.option_one_icon);
        }
        if (ViewFinder.findView(R.id.option_two_icon, view) == null) {
            throw missingView(view, R.id.option_two_icon);
        }
        ImageView featureIcon = (ImageView) ViewFinder.findView(R.id.status_icon, view);
        if (featureIcon == null) {
            throw missingView(view, R.id.status_icon);
        }
        FrameLayout contentFrame = (FrameLayout) ViewFinder.findView(R.id.content_frame, view);
        if (contentFrame == null) {
            throw missingView(view, R.id.content_frame);
        }
        View includedLayout = ViewFinder.findView(R.id.inset_view, view);
        if (includedLayout == null) {
            throw missingView(view, R.id.inset_view);
        }
        k_2.o(includedLayout);
        if (ViewFinder.findView(R.id.off_panel, view) == null) {
            throw missingView(view, R.id.off_panel);
        }
        if (ViewFinder.findView(R.id.on_panel, view) == null) {
            throw missingView(view, R.id.on_panel);
        }
        if (ViewFinder.findView(R.id.title_text, view) == null) {
            throw missingView(view, R.id.title_text);
        }
        if (ViewFinder.findView(R.id.toolbar, view) == null) {
            throw missingView(view, R.id.toolbar);
        }
        ImageView actionIcon = (ImageView) ViewFinder.findView(R.id.settings_icon, view);
        if (actionIcon == null) {
            throw missingView(view, R.id.settings_icon);
        }
        RelativeLayout unlockLayout = (RelativeLayout) ViewFinder.findView(R.id.toggle_earphone, view);
        if (unlockLayout == null) {
            throw missingView(view, R.id.toggle_earphone);
        }
        TextView statusText = (TextView) ViewFinder.findView(R.id.status_text, view);
        if (statusText == null) {
            throw missingView(view, R.id.status_text);
        }
        SwitchCompat earPhoneSwitch = (SwitchCompat) ViewFinder.findView(R.id.option_one, view);
        if (earPhoneSwitch == null) {
            throw missingView(view, R.id.option_one);
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new ActivityBatteryBinding(root, backButton, adContainer, progressView, pocketSwitch,
                featureIcon, contentFrame, actionIcon, unlockLayout, statusText, earPhoneSwitch);
        setContentView(root);

        if (getSupportActionBar() != null) {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // From API 30 the system bars are hidden through WindowInsetsController; older versions
        // use the decor view's visibility flags instead.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            // A null controller skips hiding the bars instead of failing.
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars());
                InsetsControllerHelper.setSwipeBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(4102);
        }
        // The store must exist before the lock check and the switch reads below.
        prefStore = new PrefStore(this);

        FrameLayout suFlShimmer = binding.adContainer;
        if (suFlShimmer != null) {
            ((NativeAdLoader) this.controllerLazy.getValue()).setContainer(suFlShimmer);
        }

        ((NativeAdLoader) this.controllerLazy.getValue()).setListener(this.listener);
        ((NativeAdLoader) this.controllerLazy.getValue()).load(AppConstants.AD_TYPE);

        // When locked, the unlock layout replaces the progress view and the status text changes.
        // SRC_ATOP tints the icon so that the colour replaces its pixels but keeps its transparent
        // areas.
        if (prefStore.isLocked()) {
            binding.unlockLayout.setVisibility(View.VISIBLE);
            binding.progressView.setVisibility(View.GONE);
            binding.statusText.setText(this.getResources().getString(R.string.earphone_on));
            PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.green_btn), PorterDuff.Mode.SRC_ATOP);
            binding.featureIcon.setColorFilter(filter);
        }

        // One listener class serves all three views; the int picks the action, so 0, 1 and 2 must
        // stay paired with back, unlock and action icon.
        binding.backButton.setOnClickListener(new EarPhoneDetectionClickListener(this, 0));
        binding.unlockLayout.setOnClickListener(new EarPhoneDetectionClickListener(this, 1));
        binding.actionIcon.setOnClickListener(new EarPhoneDetectionClickListener(this, 2));

        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the listener. A missing key reads as off.
        binding.earPhoneSwitch.setChecked(prefStore.prefs.getBoolean(prefStore.earPhoneKey, false));
        binding.earPhoneSwitch.setOnCheckedChangeListener(new EarPhoneDetectionCheckedListener(this, 0));

        binding.pocketSwitch.setChecked(prefStore.prefs.getBoolean(prefStore.pocketKey, false));
        binding.pocketSwitch.setOnCheckedChangeListener(new EarPhoneDetectionCheckedListener(this, 1));
    }
}
