package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the binding code of the activities.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first direct child of root (or its descendants) with this id, or null. */
    public static View findView(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
