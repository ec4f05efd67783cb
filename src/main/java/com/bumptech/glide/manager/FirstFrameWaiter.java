package com.bumptech.glide.manager;

import android.view.View;

/** Waits for the first frame of view; state is what the wait ends. */
public class FirstFrameWaiter {
    public View view;
    public State state = new State();

    public static class State {
        public boolean firstFrameSet;
        public final java.util.Set pending = new java.util.HashSet();
    }
}
