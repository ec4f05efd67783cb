/*
 * Lazy initializer of the photo list screen. It keeps the activity and a kind, but computes
 * nothing: every call to invoke returns Unit.
 */
package com.elroro.touchmy.phonealarm.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The photo list's lazy value (kind 8); nothing reads it.
 */
public final class ViewAllImagesLazyInit implements Function0<Object> {
    public final ViewAllImagesKotlin activity;
    public final int kind;

    public ViewAllImagesLazyInit(ViewAllImagesKotlin activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
