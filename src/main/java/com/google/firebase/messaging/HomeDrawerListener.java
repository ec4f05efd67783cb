/*
 * Hands each Home drawer selection to a new DelegatingAdapter, built from the activity's navView
 * and this listener's kind. It returns whatever that adapter's onMenuItemSelected gives, with null
 * passed as the first argument.
 */
package com.google.firebase.messaging;

import android.view.MenuItem;

import com.elroro.touchmy.phonealarm.activities.HomeActivity;

import app.adapter.DelegatingAdapter;
import navigation.NavigationItemListener;

/** Kind 7: the Home drawer's item listener; the drawer actions run in DelegatingAdapter. */
public final class HomeDrawerListener implements NavigationItemListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeDrawerListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new DelegatingAdapter(activity.navView, kind).onMenuItemSelected(null, item);
    }
}
