package com.facebook.appevents;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Merged helpers: listOf hands on to Kotlin's listOf, flip flips and rotate rotates a bitmap.
public final class Helpers {
    private Helpers() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The bitmap mirrored left-right and/or upside down. */
    public static Bitmap flip(Bitmap bitmap, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1.0f : 1.0f, vertical ? -1.0f : 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap turned by degrees. */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
