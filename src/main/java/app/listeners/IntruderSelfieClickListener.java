/*
 * Handles clicks on the intruder-selfie screen, choosing by an integer action fixed at
 * construction. Codes 0 and 2 open the image gallery and the settings screen, and code 1 closes
 * the screen. Any other code opens a single-choice dialog that offers one to four attempts and
 * preselects the value stored under "intrudertime". It passes the user's choice to a
 * SettingsDialogListener built with code 3.
 */
package app.listeners;

import com.elroro.touchmy.phonealarm.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.elroro.touchmy.phonealarm.activities.IntruderSelfieActivity;
import com.elroro.touchmy.phonealarm.activities.SettingsActivity;
import com.elroro.touchmy.phonealarm.activities.ViewAllImagesKotlin;

import dialog.DialogParams;
import helpers.AlertDialogBuilder;
import ad.view.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;

public final class IntruderSelfieClickListener implements View.OnClickListener {
    public final int action;

    public final IntruderSelfieActivity activity;

    public IntruderSelfieClickListener(IntruderSelfieActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntruderSelfieActivity activity = this.activity;

        switch (action) {
            case 0:
                // Handle View All Images button click
                Intent intent = new Intent(activity, ViewAllImagesKotlin.class);
                activity.startActivity(intent);
                break;
            case 1:
                // Close the screen
                activity.finish();
                break;
            case 2:
                // Handle Settings button click
                Intent intent2 = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent2);

                break;
            // Catches every code other than 0, 1 and 2.
            default:
                // Handle Intruder Count click (set number of attempts)
                IntruderSelfieActivity intruderActivity = this.activity;

                // Show a single-choice dialog to set the intruder attempt count
                CharSequence[] attemptOptions = {"1 attempt", "2 attempts", "3 attempts", "4 attempts"};
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(intruderActivity, R.style.IntruderDialogTheme);
                DialogParams params = alertDialogBuilder.params;
                params.title = "Set Intruder Attempts";

                MultiTypeHolder multiTypeHolder = intruderActivity.prefs;
                // Throws if the activity's prefs holder is null, before the dialog is built.
                Intrinsics.checkNotNull(multiTypeHolder);

                SharedPreferences sharedPreferences = (SharedPreferences) multiTypeHolder.second;
                // The stored count is 1-based and the list index is 0-based: a stored 3 gives
                // index 2, which is "3 attempts". A missing key reads as 1, which gives index 0.
                int checkedItem = sharedPreferences.getInt("intrudertime", 1) - 1;

                params.items = attemptOptions;
                // The dialog writes nothing itself; any save after a choice happens in this
                // listener.
                params.onClickListener = new com.facebook.login.SettingsDialogListener(intruderActivity, 3);
                params.checkedItem = checkedItem;
                // singleChoice makes the items radio buttons, with checkedItem marked as already
                // selected.
                params.singleChoice = true;
                alertDialogBuilder.create().show();
                break;
        }
    }
}
