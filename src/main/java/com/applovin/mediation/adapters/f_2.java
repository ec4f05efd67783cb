package com.applovin.mediation.adapters;

/** A type check on a value that is otherwise unused. */
public final class f_2 {
    public static void n(Object value) {
    }
}
