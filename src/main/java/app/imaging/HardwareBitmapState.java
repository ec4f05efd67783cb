package app.imaging;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app's state allows hardware bitmaps; set once the first frame is drawn. */
public final class HardwareBitmapState {
    private static final HardwareBitmapState INSTANCE = new HardwareBitmapState();
    public final AtomicBoolean allowedByAppState = new AtomicBoolean(false);

    public static HardwareBitmapState getInstance() {
        return INSTANCE;
    }
}
