/*
 * Builds the alarm tone screen with a stubbed media player and checks that its list has nine rows.
 * It then checks that tapping row 2 starts the adapter's preview player and stores 2 as the
 * selected position in PrefStore.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.adapters.AlarmAdapter;
import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class ModesAlarmToneTest {
    @Before
    public void media() {
        // Every data source reports a 1000 ms duration and no preparation delay, so the preview
        // can play without real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void toneRowPlaysItsPreviewAndStoresTheChoice() {
        ALarmActivity activity = Robolectric.buildActivity(ALarmActivity.class).setup().get();
        RecyclerView list = activity.findViewById(2131361955);
        // Laying out the list creates the row holders the click needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(9, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        AlarmAdapter adapter = activity.toneAdapter;
        assertTrue(adapter.player.isPlaying());
        assertEquals(2, new PrefStore(activity).getSelectedPosition());
    }
}
