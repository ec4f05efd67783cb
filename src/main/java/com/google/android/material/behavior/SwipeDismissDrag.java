package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/** The drag helper of a SwipeDismissBehavior, which the behaviour keeps package-private. */
public final class SwipeDismissDrag {
    private SwipeDismissDrag() {
    }

    public static ViewDragHelper of(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}
