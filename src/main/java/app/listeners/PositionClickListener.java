/*
 * Handles a tap on an alarm tone row. It stops any tone the adapter is playing, starts the row's
 * tone, stores the row as the chosen position and refreshes the list.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import app.adapters.AlarmAdapter;
import com.elroro.touchmy.phonealarm.R;

/** Row click of a list, by kind; kind 3: an alarm tone row plays its tone and becomes the choice. */
public final class PositionClickListener implements View.OnClickListener {
    /**
     * Indexed by row position: row 0 plays alarm and row 3 plays alarm_3, with nine entries in
     * all.
     */
    static final int[] TONES = {R.raw.alarm, R.raw.alarm_1, R.raw.alarm_2, R.raw.alarm_3, R.raw.alarm_4,
            R.raw.alarm_5, R.raw.alarm_6, R.raw.alarm_7, R.raw.alarm_8};
    public final int position;
    public final int kind;
    public final AlarmAdapter adapter;

    public PositionClickListener(int position, int kind, AlarmAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Releasing the previous player first means only one tone plays at a time, and it frees
        // that player.
        if (adapter.player != null) {
            adapter.player.stop();
            adapter.player.release();
        }
        adapter.player = MediaPlayer.create(adapter.context, TONES[position]);
        adapter.player.start();
        adapter.prefStore.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }
}
