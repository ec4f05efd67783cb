package viewutils;

import android.view.View;

/**
 * View lookup for the slider's binding code; the same lookup as views.ViewFinder.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(int id, View root) {
        return views.ViewFinder.findView(id, root);
    }
}
