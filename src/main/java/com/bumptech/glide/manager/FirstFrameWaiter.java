package com.bumptech.glide.manager;

import android.view.View;

/** Waits for the first frame of view b; c is the state the wait ends. */
public class d_2 {
    public View b;
    public State c = new State();

    public static class State {
        public boolean c;
        public final java.util.Set b = new java.util.HashSet();
    }
}
