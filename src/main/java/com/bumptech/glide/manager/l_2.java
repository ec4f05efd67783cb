package com.bumptech.glide.manager;

// Marker for a lifecycle that is always started (the application's).
public interface l_2 extends Lifecycle {
}
