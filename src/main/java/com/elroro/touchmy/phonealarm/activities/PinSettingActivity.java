/*
 * Shows the PIN settings screen. It applies the saved theme, inflates the layout, verifies five
 * required views, and wraps the root, the change-PIN row and the switch in a MultiTypeHolder. Once
 * the layout is shown, taps on the row go to a ViewClickListener. The switch starts in the state
 * that PrefStore reports, and later toggles go to a SwitchToggleListener.
 */
package com.elroro.touchmy.phonealarm.activities;

import views.ViewFinder;

import app.language.ViewClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elroro.touchmy.phonealarm.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.SwitchToggleListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ad.view.MultiTypeHolder;

import prefs.PrefStore;

public final class PinSettingActivity extends AppCompatActivity {
    public static final int defaultValue = 0;

    /**
     * Holds the root along with the change-PIN row as first and the switch as second. It is set
     * only after every lookup succeeds.
     */
    public MultiTypeHolder binding;
    public PrefStore spStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply the theme chosen in the settings
        SharedPreferences mPrefs = getSharedPreferences("mPrefs", MODE_PRIVATE);
        String string = mPrefs.getString("selected_theme", "Default");
        if (string != null) {
            // Each hash match is confirmed with equals. Only the exact value "white" gets the
            // white style; any other value, null included, gets Base_Theme_AntiTheft.
            int hashCode = string.hashCode();
            if (hashCode != -1085510111) {
                if (hashCode != 93818879) {
                    if (hashCode == 113101865 && string.equals("white")) {
                        getTheme().applyStyle(R.style.Base_Theme_ElroRo_white, true);
                    } else {
                        getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    }
                } else if (string.equals("black")) {
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                } else {
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                }
            } else if (string.equals("Default")) {
                getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            } else {
                getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            }
        } else {
            getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
        }
        // The theme is applied above, before this inflation, so the inflated views use its
        // attributes.
        View inflate = getLayoutInflater().inflate(R.layout.activity_pin_setting, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first missing
        // one.
        int missingId = R.id.changePin;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.changePin, inflate);
        if (relativeLayout != null) {
            missingId = R.id.editImage;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.editImage, inflate);
            if (imageView != null) {
                missingId = R.id.editTextPin;
                TextView textView = (TextView) ViewFinder.findView(R.id.editTextPin, inflate);
                if (textView != null) {
                    missingId = R.id.pinUnlockBtn;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.pinUnlockBtn, inflate);
                    if (imageView2 != null) {
                        missingId = R.id.switch_pin;
                        SwitchMaterial switchMaterial = (SwitchMaterial) ViewFinder.findView(R.id.switch_pin, inflate);
                        if (switchMaterial != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // The row and the switch stored here are the views the listeners below
                            // attach to.
                            this.binding = new MultiTypeHolder(linearLayout, relativeLayout, switchMaterial, 4);
                            setContentView(linearLayout);
                            if (getSupportActionBar() != null) {
                                ActionBar u = getSupportActionBar();
                                if (u != null) {
                                    u.hide();
                                }
                            }
                            // The store must exist before the switch state is read from it a few
                            // lines below.
                            this.spStore = new PrefStore(this);
                            MultiTypeHolder multiTypeHolder = this.binding;
                            ((RelativeLayout) multiTypeHolder.first).setOnClickListener(new ViewClickListener(this, 19));
                            MultiTypeHolder multiTypeHolder3 = this.binding;
                            PrefStore prefStore = this.spStore;
                            ((SwitchMaterial) multiTypeHolder3.second).setChecked(prefStore.isPinEnabled());
                            MultiTypeHolder multiTypeHolder4 = this.binding;
                            ((SwitchMaterial) multiTypeHolder4.second).setOnCheckedChangeListener(new SwitchToggleListener(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message uses the resource name of the first
        // view that was not found, and setContentView never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
