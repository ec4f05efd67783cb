/*
 * Builds the settings screen from stored preferences. It picks a theme style from the
 * "selected_theme" entry in mPrefs, inflates the layout, checks that every required view exists,
 * and fills a SettingsBinding with the views it uses later. Controls are set from PrefStore before
 * their listeners are attached: the switch from themeSwitchKey, the threshold bar from
 * thresholdKey and the volume bar from volumeKey. Row clicks, switch toggles and bar changes go to
 * listener classes that receive this activity and an integer selecting their case. If a required
 * view is absent, onCreate throws NullPointerException naming it.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import views.ViewFinder;

import bindings.SettingsBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SettingsClickListener;
import app.listeners.SettingsSeekListener;

import app.ui.SwitchToggleListener;

import prefs.PrefStore;

/**
 * All fields are public, so any class holding the activity can reach the preferences, the editor
 * and the binding.
 */
public final class SettingsActivity extends AppCompatActivity {
    public static final int defaultValue = 0;

    /**
     * Opened on mPrefs during onCreate and held for the activity's lifetime. Writes through it
     * take effect only once apply or commit is called on it.
     */
    public SharedPreferences.Editor editor;
    public SettingsBinding binding;
    public SharedPreferences myPrefs;
    /**
     * prefs reads the mPrefs file and myPrefs reads the separate myPrefs file. A key written to
     * one is not seen in the other.
     */
    public SharedPreferences prefs;
    /**
     * Reads the switch, threshold and volume values through its preferences field and key fields.
     */
    public PrefStore spStore;

    public int threshold;
    public int level;

    public SettingsActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be chosen before the layout is inflated below, because inflation resolves
        // theme attributes from this activity's theme at that moment. When the key is absent,
        // getString returns "Default".
        this.prefs = this.getSharedPreferences("mPrefs", MODE_PRIVATE);
        SharedPreferences sharedPreferences = this.prefs;
        String savedTheme = sharedPreferences.getString("selected_theme", "Default");
        this.myPrefs = this.getSharedPreferences("myPrefs", MODE_PRIVATE);
        if (savedTheme == null) {
            // Passing true lets the chosen style overwrite attribute values the activity theme
            // already defines.
            this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
        } else {
            // Only "white" selects Base_Theme_ElroRo_white. "Default", "black", any unknown name and a null
            // value all get Base_Theme_AntiTheft. Each hashCode case is followed by an equals check, so a
            // different string sharing one of these hashes also falls back to Base_Theme_AntiTheft.
            switch (savedTheme.hashCode()) {
                case -1085510111:
                    if (savedTheme.equals("Default")) {
                        this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    } else {
                        this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    }
                    break;
                case 93818879:
                    if (savedTheme.equals("black")) {
                        this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    } else {
                        this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    }
                    break;
                case 113101865:
                    if (savedTheme.equals("white")) {
                        // The comparison is case-sensitive, so "White" or "WHITE" fails this check
                        // and ends with Base_Theme_AntiTheft.
                        this.getTheme().applyStyle(R.style.Base_Theme_ElroRo_white, true);
                    } else {
                        this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    }
                    break;
                default:
                    this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            }
        }

        // Inflated after the style is applied, so the views are created with the chosen theme. A
        // null parent and attachToRoot false keep the tree detached until setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // missingId is set to each ID just before its lookup, so a null result leaves it naming
        // the first absent view. For example, if frameLayout and firstRow exist but header_image
        // does not, the message names header_image. Views that are only checked, such as
        // header_image and the icons, are not stored but must still be in the layout.
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.frameLayout, view);
        if (frameLayout != null) {
            missingId = R.id.firstRow;
            RelativeLayout firstRow = (RelativeLayout) ViewFinder.findView(R.id.firstRow, view);
            if (firstRow != null) {
                missingId = R.id.header_image;
                if (ViewFinder.findView(R.id.header_image, view) != null) {
                    missingId = R.id.option_one_icon;
                    if (ViewFinder.findView(R.id.option_one_icon, view) != null) {
                        missingId = R.id.row_view_images_icon;
                        if (ViewFinder.findView(R.id.row_view_images_icon, view) != null) {
                            missingId = R.id.imgLanguage;
                            if (ViewFinder.findView(R.id.imgLanguage, view) != null) {
                                missingId = R.id.imgLanguageArrow;
                                if (ViewFinder.findView(R.id.imgLanguageArrow, view) != null) {
                                    missingId = R.id.imgPremium;
                                    if (ViewFinder.findView(R.id.imgPremium, view) != null) {
                                        missingId = R.id.title_text;
                                        if (ViewFinder.findView(R.id.title_text, view) != null) {
                                            missingId = R.id.volumeBar;
                                            // Each cast assumes the view's class in the layout. A
                                            // view with the right ID but another type fails with
                                            // ClassCastException instead of the missing-view
                                            // message.
                                            SeekBar volumeBar = (SeekBar) ViewFinder.findView(R.id.volumeBar, view);
                                            if (volumeBar != null) {
                                                missingId = R.id.secondFrame;
                                                FrameLayout secondFrame = (FrameLayout) ViewFinder.findView(R.id.secondFrame, view);
                                                if (secondFrame != null) {
                                                    missingId = R.id.premiumArrow;
                                                    if (ViewFinder.findView(R.id.premiumArrow, view) != null) {
                                                        missingId = R.id.thirdRow;
                                                        RelativeLayout thirdRow = (RelativeLayout) ViewFinder.findView(R.id.thirdRow, view);
                                                        if (thirdRow != null) {
                                                            missingId = R.id.fourthRow;
                                                            RelativeLayout fourthRow = (RelativeLayout) ViewFinder.findView(R.id.fourthRow, view);
                                                            if (fourthRow != null) {
                                                                missingId = R.id.toolbar;
                                                                if (ViewFinder.findView(R.id.toolbar, view) != null) {
                                                                    missingId = R.id.sectionIcon;
                                                                    if (ViewFinder.findView(R.id.sectionIcon, view) != null) {
                                                                        missingId = R.id.section;
                                                                        LinearLayout section = (LinearLayout) ViewFinder.findView(R.id.section, view);
                                                                        if (section != null) {
                                                                            missingId = R.id.switchMaterial;
                                                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewFinder.findView(R.id.switchMaterial, view);
                                                                            if (switchMaterial != null) {
                                                                                missingId = R.id.sixthRow;
                                                                                RelativeLayout sixthRow = (RelativeLayout) ViewFinder.findView(R.id.sixthRow, view);
                                                                                if (sixthRow != null) {
                                                                                    missingId = R.id.thresholdBar;
                                                                                    SeekBar thresholdBar = (SeekBar) ViewFinder.findView(R.id.thresholdBar, view);
                                                                                    if (thresholdBar != null) {

                                                                                        // The root of activity_settings must be a
                                                                                        // RelativeLayout. Ten of the looked-up views are
                                                                                        // copied into the binding one field at a time, and
                                                                                        // the checked-only ones are dropped.
                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                        SettingsBinding binding1 = new SettingsBinding();
                                                                                        binding1.frameLayout = frameLayout;

                                                                                        binding1.firstRow = firstRow;
                                                                                        binding1.volumeBar = volumeBar;
                                                                                        binding1.secondFrame = secondFrame;
                                                                                        binding1.thirdRow = thirdRow;
                                                                                        binding1.fourthRow = fourthRow;
                                                                                        binding1.section = section;
                                                                                        binding1.switchMaterial = switchMaterial;
                                                                                        binding1.sixthRow = sixthRow;
                                                                                        binding1.thresholdBar = thresholdBar;
                                                                                        // The binding field is set only after every one of
                                                                                        // its fields has been filled.
                                                                                        binding = binding1;

                                                                                        setContentView(root);
                                                                                        // The action bar, if the theme supplies one, is
                                                                                        // hidden.
                                                                                        if (getSupportActionBar() != null) {
                                                                                            ActionBar actionBar = getSupportActionBar();
                                                                                            if (actionBar != null) {
                                                                                                actionBar.hide();
                                                                                            }
                                                                                        }
                                                                                        SharedPreferences preferences = this.prefs;

                                                                                        // The editor edits mPrefs, because prefs still holds
                                                                                        // the mPrefs handle here. The same local is then
                                                                                        // reused for myPrefs.
                                                                                        this.editor = preferences.edit();
                                                                                        preferences = this.myPrefs;

                                                                                        preferences.edit();
                                                                                        // Created after setContentView and before any
                                                                                        // control reads from it. Every stored value below is
                                                                                        // read through its preferences field.
                                                                                        PrefStore prefStore = new PrefStore(this);
                                                                                        this.spStore = prefStore;

                                                                                        ((SwitchMaterial) binding.switchMaterial).setChecked(prefStore.preferences.getBoolean(prefStore.themeSwitchKey, false));

                                                                                        // setChecked runs above, before this listener is
                                                                                        // attached, so restoring the saved state does not
                                                                                        // trigger SwitchToggleListener; only later toggles
                                                                                        // reach it. The default false leaves the switch off
                                                                                        // when themeSwitchKey is missing.
                                                                                        SwitchToggleListener switchListener = new SwitchToggleListener(this, 3);
                                                                                        ((SwitchMaterial) binding.switchMaterial).setOnCheckedChangeListener(switchListener);

                                                                                        // SeekBar extends ProgressBar, so the threshold bar
                                                                                        // is handled through that type here. The saved float
                                                                                        // is cast to int, truncating toward zero: 3.0 gives
                                                                                        // 3 and 4.9 gives 4, and a missing key yields 3.
                                                                                        // setProgress clamps any value outside the bar's
                                                                                        // range.
                                                                                        ProgressBar sensX = binding.thresholdBar;
                                                                                        if (sensX != null) {
                                                                                            PrefStore store = this.spStore;
                                                                                            sensX.setProgress((int) store.preferences.getFloat(store.thresholdKey, 3.0F));
                                                                                        }

                                                                                        // SettingsSeekListener with case 0 is attached after
                                                                                        // setProgress, so the restored value does not invoke
                                                                                        // it. The volume bar below follows the same order
                                                                                        // with case 1.
                                                                                        SettingsSeekListener seekListener = new SettingsSeekListener(this, 0);

                                                                                        ((SeekBar) binding.thresholdBar).setOnSeekBarChangeListener(seekListener);

                                                                                        // Volume is stored as an int under volumeKey. A
                                                                                        // missing key gives 15, which setProgress clamps if
                                                                                        // the bar's maximum is lower.
                                                                                        PrefStore levelStore = this.spStore;
                                                                                        ((SeekBar) binding.volumeBar).setProgress(levelStore.preferences.getInt(levelStore.volumeKey, 15));

                                                                                        seekListener = new SettingsSeekListener(this, 1);

                                                                                        ((SeekBar) binding.volumeBar).setOnSeekBarChangeListener(seekListener);

                                                                                        // Rows map to SettingsClickListener cases out of
                                                                                        // view order: firstRow 0, fourthRow 1, thirdRow 2,
                                                                                        // section 3, sixthRow 4. frameLayout and secondFrame
                                                                                        // get no click listener here. Moving a row means
                                                                                        // moving its case number with it.
                                                                                        RelativeLayout row = binding.firstRow;
                                                                                        SettingsClickListener clickListener = new SettingsClickListener(this, 0);
                                                                                        row.setOnClickListener(clickListener);

                                                                                        row = binding.fourthRow;
// Set click listener for the fourth row
                                                                                        clickListener = new SettingsClickListener(this, 1);
                                                                                        row.setOnClickListener(clickListener);

                                                                                        row = binding.thirdRow;
// Set click listener for the third row
                                                                                        clickListener = new SettingsClickListener(this, 2);
                                                                                        row.setOnClickListener(clickListener);

// Set click listener for the section
                                                                                        LinearLayout sectionLayout = binding.section;
                                                                                        clickListener = new SettingsClickListener(this, 3);
                                                                                        sectionLayout.setOnClickListener(clickListener);

                                                                                        row = binding.sixthRow;
                                                                                        clickListener = new SettingsClickListener(this, 4);
// Set click listener for the sixth row
                                                                                        row.setOnClickListener(clickListener);

                                                                                        // Normal exit. The throw below is reached only when
                                                                                        // one of the nested checks fails.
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

        // getResourceName gives the full package:type/entry name of the first missing view for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
