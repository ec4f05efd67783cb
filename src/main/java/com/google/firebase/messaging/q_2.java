package com.google.firebase.messaging;

/** The ad wrapper's ad error: why an ad failed to load or show. */
public class q_2 extends Exception {
    public q_2(String message) {
        super(message);
    }
}
