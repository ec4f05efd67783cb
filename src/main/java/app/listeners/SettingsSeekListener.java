package app.listeners;

import android.widget.SeekBar;

import com.elroro.touchmy.phonealarm.activities.SettingsActivity;

import prefs.PrefStore;

/**
 * The settings screen's two seek bars: kind 0 stores the motion sensitivity (a float, as
 * AntiTheftService reads it), kind 1 the alarm volume (an int, 0..20).
 */
public final class SettingsSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsSeekListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefStore store = activity.spStore;
        if (kind == 0) {
            store.prefs.edit().putFloat(store.thresholdKey, progress).apply();
        } else {
            store.prefs.edit().putInt(store.volumeKey, progress).apply();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
