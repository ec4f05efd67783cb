/*
 * Builds a screen that lists alarm tones and stops any tone still playing when the screen is
 * destroyed. onCreate applies a style chosen from a saved theme name, inflates the layout, checks
 * that two required views exist, hides the action bar and fills the list through an AlarmAdapter.
 * The adapter is kept in toneAdapter, which is the only link between onCreate and onDestroy.
 * onDestroy reaches the adapter's player through that field.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import views.ViewFinder;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import app.adapters.AlarmAdapter;

import model.AlarmItem;

import kotlin.jvm.internal.Intrinsics;

public final class ALarmActivity extends BaseActivity {
   /**
    * Stays null until onCreate assigns it, so onDestroy must tolerate a null adapter.
    */
   public AlarmAdapter toneAdapter;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme name is read from the private "mPrefs" file under "selected_theme". A missing
      // key yields "Default".
      SharedPreferences preferences = this.getSharedPreferences("mPrefs", MODE_PRIVATE);
      Intrinsics.checkNotNull(preferences);
      String theme = preferences.getString("selected_theme", "Default");
      // Only the "white" theme has its own style; everything else uses the default one
      if (theme != null) {
         // The hash picks a case and equals confirms it, because different strings can share a
         // hash. A string whose hash collides but fails equals still ends up with the default
         // style, so every path applies exactly one style.
         switch(theme.hashCode()) {
         case -1085510111:
            if (theme.equals("Default")) {
               this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
               break;
            }

            this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            break;
         case 93818879:
            if (theme.equals("black")) {
               this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
               break;
            }

            this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            break;
         case 113101865:
            if (theme.equals("white")) {
               this.getTheme().applyStyle(R.style.Base_Theme_ElroRo_white, true);
               break;
            }

            this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            break;
         default:
            this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
         }
      } else {
         this.getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
      }

      // The view is inflated without a parent so that it can become the content view as a whole. A
      // missing required view below throws before anything is shown.
      View root = this.getLayoutInflater().inflate(R.layout.activity_alarm, null, false);

      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.alarm_list, root);
      if (recyclerView == null) {
         // The message names the missing id by its resource name, so a layout edit that drops an
         // id fails here at startup with a readable cause.
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.alarm_list));
      }

      // The title is fetched only to prove that it exists. Nothing later uses it.
      TextView title = (TextView) ViewFinder.findView(R.id.title_text, root);
      if (title == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.title_text));
      }

      // The layout becomes the content view only after both checks pass.
      setContentView(root);
      if (this.getSupportActionBar() != null) {
         ActionBar actionBar = this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.hide();
         }
      }


      // Nine entries, "Tone 1" through "Tone 9", are shown in insertion order. Adding or removing
      // one changes only this list.
      ArrayList alarmItems = new ArrayList();
      alarmItems.add(new AlarmItem("Tone 1"));
      alarmItems.add(new AlarmItem("Tone 2"));
      alarmItems.add(new AlarmItem("Tone 3"));
      alarmItems.add(new AlarmItem("Tone 4"));
      alarmItems.add(new AlarmItem("Tone 5"));
      alarmItems.add(new AlarmItem("Tone 6"));
      alarmItems.add(new AlarmItem("Tone 7"));
      alarmItems.add(new AlarmItem("Tone 8"));
      alarmItems.add(new AlarmItem("Tone 9"));
      // After setContentView, the activity's findViewById returns the same RecyclerView that was
      // checked above, because root is now the content view.
      RecyclerView toneList = this.findViewById(R.id.alarm_list);
      AlarmAdapter adapter = new AlarmAdapter(this, alarmItems);
      // The adapter is stored in a field so that onDestroy can reach its player later.
      this.toneAdapter = adapter;

      // A default LinearLayoutManager lays the tones out in a single vertical column. The manager
      // is set before the adapter.
      toneList.setLayoutManager(new LinearLayoutManager(this));
      toneList.setAdapter(this.toneAdapter);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Playback still running must not outlive the screen, so any player is stopped, released and
      // the field set to null; with no adapter or no player nothing happens.
      AlarmAdapter adapter = this.toneAdapter;
      if (adapter != null) {
         MediaPlayer player = adapter.player;
         // This block runs whenever the adapter holds a player, whether or not it is playing.
         if (player != null && player.isPlaying() || adapter.player != null) {
            MediaPlayer currentPlayer = adapter.player;
            if (currentPlayer != null) {
               currentPlayer.stop();
               currentPlayer.release();
            }

            // Clearing the reference keeps the adapter from reusing a released MediaPlayer, which
            // can no longer be started.
            adapter.player = null;
         }
      }

   }
}
