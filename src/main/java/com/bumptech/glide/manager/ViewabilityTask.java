package com.bumptech.glide.manager;

import android.widget.FrameLayout;

/** Kind 1: starts viewability tracking of an ad container, advanced when the flag is set. */
public class ViewabilityTask implements Runnable {
    public final int kind;
    public final FrameLayout container;
    public final boolean advanced;

    public ViewabilityTask(int kind, FrameLayout container, boolean advanced) {
        this.kind = kind;
        this.container = container;
        this.advanced = advanced;
    }

    @Override
    public void run() {
        container.setTag(advanced ? "viewability:advanced" : "viewability");
    }
}
