package com.google.firebase.messaging;

/** The ad wrapper's ad error: why an ad failed to load or show. */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
