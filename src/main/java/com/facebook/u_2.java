package com.facebook;

import android.content.Context;

/** Starts the Facebook SDK with the application context. */
public final class u_2 {
    public static Context applicationContext;

    public static synchronized void k(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
