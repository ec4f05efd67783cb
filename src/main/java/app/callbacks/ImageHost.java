package app.callbacks;

import android.app.Activity;

/**
 * The screen that an ImageAdapter's taps act on.
 */
public final class ImageHost {
    public final Activity activity;

    public ImageHost(Activity activity) {
        this.activity = activity;
    }
}
