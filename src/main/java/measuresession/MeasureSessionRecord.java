package measuresession;

import android.view.View;

import java.lang.ref.WeakReference;

/** A session and the view it watches. */
public final class MeasureSessionRecord {
    public final WeakReference<View> viewRef;

    public MeasureSessionRecord(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
