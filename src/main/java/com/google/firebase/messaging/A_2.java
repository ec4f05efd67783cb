package com.google.firebase.messaging;

import android.view.MenuItem;

import com.elroro.touchmy.phonealarm.activities.HomeActivity;

import app.adapter.DelegatingAdapter;
import navigation.NavigationItemListener;

/** Kind 7: the Home drawer's item listener; the drawer actions run in DelegatingAdapter. */
public final class A_2 implements NavigationItemListener {
    public final Object c;
    public final int kind;

    public A_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return new DelegatingAdapter(((HomeActivity) c).navView, kind).onMenuItemSelected(null, item);
    }
}
