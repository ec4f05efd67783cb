/*
 * Sets up a paged slider screen: onCreate inflates the layout, confirms that each required child
 * view exists, and wraps the views in a binding. It then hides the action bar and the system bars,
 * fills a ViewPager2 from an InfoAdapter and draws one dot per adapter item into the dots
 * container. updateIndicators switches the dot images and is called once here for DEFAULT_PAGE.
 * The two click listeners and the page-change callback are each built with this activity, so they
 * can reach its public fields and updateIndicators. indicatorViews is only filled in onCreate, so
 * updateIndicators must not run before that.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import views.ViewFinder;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.appevents.SystemBarsPaddingListener;

import insets.InsetsControllerHelper;

import app.adapters.InfoAdapter;
import callbacks.PageChangeListener;
import app.listeners.SliderClickListener;
import prefs.PrefStore;
import ad.view.MessageBuffer;

public final class SliderScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Assigned in onCreate only after every required view was found; later code reads the pager
     * and buttons from it instead of looking them up again.
     */
    public MessageBuffer binding;
    public PrefStore store;
    public InfoAdapter adapter;
    /**
     * One dot per adapter item in page order, so index i is the dot for page i, which
     * updateIndicators relies on; null until onCreate builds it.
     */
    public ImageView[] indicatorViews;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent (null, false), so the root is attached nowhere until
        // setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_slider_screen, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the chain falls
        // through to the throw at the end with that ID; e.g. a missing skip_btn leaves i at
        // R.id.skip_btn and the message ends with its resource name.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.adContainer, inflate);
        if (frameLayout != null) {
            i = R.id.adNativeLayout;
            NativeAdLayout banner = (NativeAdLayout) ViewFinder.findView(R.id.adNativeLayout, inflate);
            if (banner != null) {
                i = R.id.slider_content;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.slider_content, inflate);
                if (constraintLayout != null) {
                    i = R.id.dots_container;
                    LinearLayout dotsContainer = (LinearLayout) ViewFinder.findView(R.id.dots_container, inflate);
                    if (dotsContainer != null) {
                        i = R.id.layout_buttons;
                        LinearLayout layoutButtons = (LinearLayout) ViewFinder.findView(R.id.layout_buttons, inflate);
                        if (layoutButtons != null) {
                            // The root is cast before next_btn is checked; a layout whose root is
                            // not a ConstraintLayout fails here with a ClassCastException rather
                            // than the missing-view message.
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            i = R.id.next_btn;
                            ImageView nextBtn = (ImageView) ViewFinder.findView(R.id.next_btn, inflate);
                            if (nextBtn != null) {
                                i = R.id.skip_btn;
                                ImageView skipBtn = (ImageView) ViewFinder.findView(R.id.skip_btn, inflate);
                                if (skipBtn != null) {
                                    i = R.id.view_pager;
                                    ViewPager2 pager = (ViewPager2) ViewFinder.findView(R.id.view_pager, inflate);
                                    if (pager != null) {
                                        binding = new MessageBuffer(root, frameLayout, nextBtn, skipBtn, pager, 7);

                                        if (getSupportActionBar() != null) {
                                            ActionBar actionBar = getSupportActionBar();
                                            if (actionBar != null) {
                                                actionBar.hide();
                                            }
                                        }

                                        // The binding's root has to be the content view before
                                        // findViewById below, because R.id.main is searched for in
                                        // the activity's view hierarchy.
                                        setContentView(binding.rootLayout);
                                        View mainContent = findViewById(R.id.main);
                                        SystemBarsPaddingListener callback = new SystemBarsPaddingListener(17);
                                        ViewCompat.setOnApplyWindowInsetsListener(mainContent, callback);
                                        // WindowInsetsController exists only from API 30, so older
                                        // versions take the window-flag branch instead.
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                                            if (windowInsetsController != null) {
                                                windowInsetsController.hide(
                                                        WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()
                                                );
                                                InsetsControllerHelper.setSwipeBehavior(windowInsetsController);
                                            }
                                        } else {
                                            // setFlags(flags, mask) changes only the bits in the
                                            // mask, so this sets bit 1024 and leaves every other
                                            // window flag as it was.
                                            getWindow().setFlags(1024, 1024);
                                        }

                                        this.store = new PrefStore(this);
                                        adapter = new InfoAdapter(this);
                                        binding.pager.setAdapter(adapter);

                                        LinearLayout indicator = findViewById(R.id.dots_container);
                                        // The dot count is fixed here from adapter.items; with
                                        // zero items the array is empty, no dots are added and
                                        // updateIndicators does nothing.
                                        indicatorViews = new ImageView[adapter.items.size()];
                                        for (int i2 = 0; i2 < indicatorViews.length; i2++) {
                                            ImageView dot = new ImageView(this);
                                            // setMargins takes pixels, so each dot gets 8 px on
                                            // its left and right whatever the screen density.
                                            dot.setLayoutParams(new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                            ));
                                            ((LinearLayout.LayoutParams) dot.getLayoutParams()).setMargins(8, 0, 8, 0);
                                            dot.setImageResource(R.drawable.dot_plain);
                                            indicator.addView(dot);
                                            indicatorViews[i2] = dot;
                                        }

                                        // Marks the dot at index 0 as selected, matching the page
                                        // that ViewPager2 shows first by default.
                                        updateIndicators(DEFAULT_PAGE);

                                        binding.buttonPrev.setOnClickListener(new SliderClickListener(this,0));

                                        binding.buttonNext.setOnClickListener(new SliderClickListener(this,1));

                                        // Registered last, after the dots exist, so any callback
                                        // that touches indicatorViews finds it filled.
                                        binding.pager.registerOnPageChangeCallback(new PageChangeListener(this,2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID left in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Shows dot_selected at index position and dot_plain everywhere else; e.g. with four dots and
     * position 2, dot 2 is selected and dots 0, 1 and 3 are plain. A position outside 0..length-1
     * leaves every dot plain instead of failing.
     */
    public final void updateIndicators(int position) {
        for (int i = 0; i < indicatorViews.length; i++) {
            indicatorViews[i].setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_plain);
        }
    }
}
