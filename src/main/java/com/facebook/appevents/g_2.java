package com.facebook.appevents;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Merged helpers under a short name; e hands on to Kotlin's listOf.
public final class g_2 {
    private g_2() {
    }

    public static List e(Object element) {
        return CollectionsKt.listOf(element);
    }
}
