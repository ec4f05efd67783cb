package com.facebook;

import android.content.Context;

/** Starts the Facebook SDK with the application context. */
public final class u_2 {
    public static Context applicationContext;
    /** The SDK instance. */
    public static final u_2 a = new u_2();

    /** The application context the SDK was started with. */
    public static Context a() {
        return applicationContext;
    }

    /** Whether event and data use is limited for this app (the SDK's default: no). */
    public static boolean g(Context context) {
        return false;
    }

    /** The Graph API version that dialog paths start with. */
    public static String e() {
        return "v16.0";
    }

    public static synchronized void k(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
