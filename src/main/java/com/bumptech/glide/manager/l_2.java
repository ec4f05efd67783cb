package com.bumptech.glide.manager;

// A role that SdkBridge takes on; no member of it is called.
public interface l_2 {
}
