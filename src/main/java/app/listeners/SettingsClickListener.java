/*
 * Routes taps on the settings screen by the integer given at construction: 0 opens the alarm
 * screen, 1 localization, 2 premium, 3 PIN settings, and any other value the system's app-details
 * page for this package. Only action 2 reads state, namely the premium flag kept in the activity's
 * PrefStore.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elroro.touchmy.phonealarm.activities.ALarmActivity;
import com.elroro.touchmy.phonealarm.activities.LocalizationActivity;
import com.elroro.touchmy.phonealarm.activities.PinSettingActivity;
import com.elroro.touchmy.phonealarm.activities.PremiumActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;

import prefs.PrefStore;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;
    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity c = this.activity;
        switch (this.action) {
            case 0: {
                int valueD = SettingsActivity.defaultValue;
                c.startActivity(new Intent(c, ALarmActivity.class));
                break;
            }
            case 1: {
                int valueD2 = SettingsActivity.defaultValue;
                c.startActivity(new Intent(c, LocalizationActivity.class));
                break;
            }
            case 2: {
                PrefStore prefStore = c.spStore;
                // Reading spStore before it is set throws, as with a lateinit property.
                if (prefStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spStore");
                    throw null;
                } else if (!prefStore.preferences.getBoolean(prefStore.premiumKey, false)) {
                    c.startActivity(new Intent(c, PremiumActivity.class));
                    break;
                } else {
                    Toast.makeText(c.getApplicationContext(), "You're a Premium User!", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 3: {
                int valueD3 = SettingsActivity.defaultValue;
                c.startActivity(new Intent(c, PinSettingActivity.class));
                break;
            }
            default: {
                int valueD4 = SettingsActivity.defaultValue;
                String packageName = c.getPackageName();
                // Uri.fromParts yields "package:" followed by this app's package name, which is
                // the form the app-details settings action uses to select the app.
                c.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null)));
            }
        }
    }

}
