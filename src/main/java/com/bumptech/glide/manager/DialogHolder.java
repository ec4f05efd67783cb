package com.bumptech.glide.manager;

import android.app.AlertDialog;

/** Holds the dialog shown for it; shown is set once it is shown. */
public class DialogHolder {
    public boolean shown;
    public AlertDialog dialog;
}
