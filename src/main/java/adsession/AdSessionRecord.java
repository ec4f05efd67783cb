package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

/** A session and the view it watches. */
public final class AdSessionRecord {
    public final WeakReference<View> viewRef;

    public AdSessionRecord(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
