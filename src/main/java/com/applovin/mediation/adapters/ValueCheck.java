package com.applovin.mediation.adapters;

/** A type check on a value that is otherwise unused. */
public final class ValueCheck {
    public static void check(Object value) {
    }
}
