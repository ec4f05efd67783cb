package com.bumptech.glide.manager;

import android.app.AlertDialog;

/** Holds the dialog shown for it; c is set once it is shown. */
public class p_2 {
    public boolean c;
    public AlertDialog f;
}
