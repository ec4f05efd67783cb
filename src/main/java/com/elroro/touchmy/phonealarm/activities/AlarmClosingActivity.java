/*
 * Sets up a screen whose toggle view gets a click handler, and keeps the screen bound to
 * AntiTheftService while it is started. onCreate applies the theme, inflates the layout, checks
 * five required views, wraps the root and the toggle in a TypedHolder, and attaches a listener to
 * the toggle. onStart binds with a single shared connection object. onStop unbinds it only when
 * isBound is true, then clears the flag.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import connection.AlarmServiceConnection;

import app.util.AppUtils;

import views.ViewFinder;

import app.language.ViewClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elroro.touchmy.phonealarm.services.AntiTheftService;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

import ad.view.TypedHolder;

public final class AlarmClosingActivity extends BaseActivity {
   public static final int DEFAULT_FLAG;
   /**
    * One connection object per activity is needed because unbindService must receive the same
    * instance that bindService was given.
    */
   public final AlarmServiceConnection serviceConnection = new AlarmServiceConnection(this, 2);
   /**
    * unbindService is called only while this is true. Unbinding a connection that is not bound
    * throws IllegalArgumentException.
    */
   public boolean isBound;
   /**
    * Assigned in onCreate. Later reads check it and throw Kotlin's uninitialized-property
    * exception if it is still unset.
    */
   public TypedHolder binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme is applied before inflation so that the layout resolves its attributes against
      // it.
      AppUtils.applyTheme(this);

      View root = this.getLayoutInflater().inflate(R.layout.activity_alarm_closing, null, false);

      // progress_ring, status_icon and title_text are checked only for presence. None of them is
      // stored.
      if (ViewFinder.findView(R.id.progress_ring, root) == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progress_ring));
      }

      if (ViewFinder.findView(R.id.status_icon, root) == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.status_icon));
      }

      if (ViewFinder.findView(R.id.title_text, root) == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.title_text));
      }

      // toggle_motion is the one view kept, because it becomes the click target.
      RelativeLayout title = (RelativeLayout) ViewFinder.findView(R.id.toggle_motion, root);
      if (title == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toggle_motion));
      } else if (ViewFinder.findView(R.id.status_text, root) == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.status_text));
      } else {
         // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
         // this cast throws ClassCastException.
         TypedHolder holder = new TypedHolder((LinearLayout) root, title);
         this.binding = holder;
         this.setContentView(root);
         if (this.getSupportActionBar() != null) {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
               actionBar.hide();
            }
         }

         SharedPreferences preferences = this.getSharedPreferences("BatterySoundPreference", MODE_PRIVATE);
         Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

         TypedHolder currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            // Clicks on the toggle go to a ViewClickListener built from this activity and the
            // value 14.
            ViewClickListener clickListener = new ViewClickListener(this, 14);
            ((RelativeLayout) currentBinding.target).setOnClickListener(clickListener);
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      Intent intent = new Intent(this, AntiTheftService.class);
      // BIND_AUTO_CREATE starts the service if it is not already running. Binding here and
      // unbinding in onStop keeps the binding alive only while the screen is started.
      this.bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
   }

   @Override
   public final void onStop() {
      super.onStop();
      if (this.isBound) {
         this.unbindService(serviceConnection);
         // The flag is reset so that a later onStop without a new binding does not unbind a second
         // time.
         this.isBound = false;
      }

   }

   static {
      DEFAULT_FLAG = 0;
   }
}
