/*
 * Handles a switch's checked change for one of three screens, chosen by the kind number given at
 * construction. Kind 1 drives IntruderSelfieActivity, 2 drives PinSettingActivity, and any value
 * other than 0, 1 or 2 drives SettingsActivity. Each of these stores the new state in shared
 * preferences. The intruder case also requests or revokes device admin rights, and the settings
 * case also stores a theme name and moves to HomeActivity. Activity fields read here must be set
 * before the switch fires, or the call throws.
 */
package app.ui;

import bindings.SettingsBinding;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.IntruderSelfieActivity;
import com.elroro.touchmy.phonealarm.activities.PinSettingActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

import ad.view.MultiTypeHolder;

import prefs.PrefStore;

public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * Activities implement KeyEvent.Callback, so each target activity fits this parameter. The
     * cast to the concrete type happens only when a change arrives, and a kind that does not match
     * target's class throws ClassCastException there.
     */
    public SwitchToggleListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                // Forwards the change to the chip's own listener when one is set; otherwise the
                // change goes nowhere. Material 1.6.0's Chip keeps no such relay field (CompoundButton
                // calls the listener set on the chip itself) and no code builds kind 0: none here.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            case 1:
                IntruderSelfieActivity intruderSelfieActivity = (IntruderSelfieActivity) callback;
                if (z) {
                    int i2 = IntruderSelfieActivity.DEFAULT_VALUE;
                    // Switching on asks for device admin through the system dialog. The result
                    // returns with adminRequestCode as its request code.
                    Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                    // The extras name the admin component the dialog should activate and the
                    // explanation text shown to the user.
                    intent.putExtra("android.app.extra.DEVICE_ADMIN", intruderSelfieActivity.adminComponent);
                    intent.putExtra("android.app.extra.ADD_EXPLANATION", "App needs device administrator permission to look out for incorrect unlock attempts");
                    intruderSelfieActivity.startActivityForResult(intent, intruderSelfieActivity.getAdminRequestCode());
                    // The on state is stored as soon as the dialog is launched, without waiting
                    // for its result, so the stored values read ON before the user answers.
                    MultiTypeHolder multiTypeHolder = intruderSelfieActivity.prefs;
                    // A null prefs throws NullPointerException here, before anything is saved but
                    // after the dialog was launched.
                    Intrinsics.checkNotNull(multiTypeHolder);
                    // Each write takes a fresh editor from the SharedPreferences in prefs.second
                    // and keeps it in the static MultiTypeHolder.editor, shared by all holders. It
                    // then commits synchronously, so the flag and the ON/OFF text go out as two
                    // separate commits.
                    MultiTypeHolder.editor = ((SharedPreferences) multiTypeHolder.second).edit();
                    MultiTypeHolder.editor.putBoolean("Enable Toggle", true);
                    MultiTypeHolder.editor.commit();
                    MultiTypeHolder multiTypeHolder2 = intruderSelfieActivity.prefs;
                    Intrinsics.checkNotNull(multiTypeHolder2);
                    MultiTypeHolder.editor = ((SharedPreferences) multiTypeHolder2.second).edit();
                    MultiTypeHolder.editor.putString("SetText", "ON");
                    MultiTypeHolder.editor.commit();
                    return;
                }
                // Switching off writes false and OFF the same way, and both commits finish before
                // admin rights are revoked.
                MultiTypeHolder multiTypeHolder3 = intruderSelfieActivity.prefs;
                Intrinsics.checkNotNull(multiTypeHolder3);
                MultiTypeHolder.editor = ((SharedPreferences) multiTypeHolder3.second).edit();
                MultiTypeHolder.editor.putBoolean("Enable Toggle", false);
                MultiTypeHolder.editor.commit();
                MultiTypeHolder multiTypeHolder4 = intruderSelfieActivity.prefs;
                Intrinsics.checkNotNull(multiTypeHolder4);
                MultiTypeHolder.editor = ((SharedPreferences) multiTypeHolder4.second).edit();
                MultiTypeHolder.editor.putString("SetText", "OFF");
                MultiTypeHolder.editor.commit();
                // checkNotNull throws NullPointerException for a null devicePolicyManager or
                // adminComponent. This catch absorbs that and any failure of removeActiveAdmin, so
                // the stored OFF state stays as written.
                try {
                    DevicePolicyManager devicePolicyManager = intruderSelfieActivity.devicePolicyManager;
                    Intrinsics.checkNotNull(devicePolicyManager);
                    ComponentName componentName = intruderSelfieActivity.adminComponent;
                    Intrinsics.checkNotNull(componentName);
                    devicePolicyManager.removeActiveAdmin(componentName);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                // Both branches do the same steps with z. They set the bound switch, then save z
                // under spStore.pinToggleKey with apply, which updates the in-memory preferences
                // at once and writes to disk in the background.
                PinSettingActivity pinSettingActivity = (PinSettingActivity) callback;
                if (z) {
                    MultiTypeHolder multiTypeHolder5 = pinSettingActivity.binding;
                    // If the bound switch is the one that fired, setChecked with its current state
                    // changes nothing and does not call this listener again.
                    if (multiTypeHolder5 != null) {
                        ((SwitchMaterial) multiTypeHolder5.second).setChecked(true);
                        PrefStore spStore = pinSettingActivity.spStore;
                        if (spStore != null) {
                            spStore.prefs.edit().putBoolean(spStore.pinToggleKey, true).apply();
                            return;
                        } else {
                            // A null spStore raises UninitializedPropertyAccessException naming it
                            // after the switch has already been set; that call always throws, so
                            // throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("spStore");
                            throw null;
                        }
                    }
                    // A null binding raises the same exception, naming binding, before any change
                    // is made.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder6 = pinSettingActivity.binding;
                if (multiTypeHolder6 != null) {
                    ((SwitchMaterial) multiTypeHolder6.second).setChecked(false);
                    PrefStore spStore2 = pinSettingActivity.spStore;
                    if (spStore2 != null) {
                        spStore2.prefs.edit().putBoolean(spStore2.pinToggleKey, false).apply();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spStore");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Checked saves true under themeSwitchKey and the theme name white; unchecked
                // saves false and black. Either branch then opens HomeActivity and finishes this
                // activity, so every toggle leaves the settings screen.
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                if (z) {
                    SettingsBinding settingsBinding = settingsActivity.binding;
                    if (settingsBinding != null) {
                        ((SwitchMaterial) settingsBinding.switchMaterial).setChecked(true);
                        PrefStore spStore3 = settingsActivity.spStore;
                        if (spStore3 != null) {
                            // apply updates the in-memory preferences right away, so HomeActivity
                            // can read the new value even if the disk write has not finished.
                            spStore3.prefs.edit().putBoolean(spStore3.themeSwitchKey, true).apply();
                            // editor is a separate editor held by the activity. If it is null,
                            // checkNotNull throws after themeSwitchKey was already applied and
                            // before HomeActivity starts.
                            SharedPreferences.Editor editor = settingsActivity.editor;
                            Intrinsics.checkNotNull(editor);
                            editor.putString("selected_theme", "white").apply();
                            settingsActivity.startActivity(new Intent(settingsActivity, HomeActivity.class));
                            settingsActivity.finish();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("spStore");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SettingsBinding settingsBinding2 = settingsActivity.binding;
                if (settingsBinding2 != null) {
                    ((SwitchMaterial) settingsBinding2.switchMaterial).setChecked(false);
                    PrefStore spStore4 = settingsActivity.spStore;
                    if (spStore4 != null) {
                        spStore4.prefs.edit().putBoolean(spStore4.themeSwitchKey, false).apply();
                        SharedPreferences.Editor editor2 = settingsActivity.editor;
                        Intrinsics.checkNotNull(editor2);
                        editor2.putString("selected_theme", "black").apply();
                        settingsActivity.startActivity(new Intent(settingsActivity, HomeActivity.class));
                        settingsActivity.finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("spStore");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
