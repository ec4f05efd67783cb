package graphics;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45.0));

    /**
     * With z, adds (1 - cos45) * f2 to f.
     */
    public static float offsetIfShadow(float f, float f2, boolean z) {
        return z ? (float) (f + ((1.0d - cos45) * ((double) f2))) : f;
    }

    /**
     * Scales f by 1.5, then adds the same term when z: f=2, f2=10 gives 3 + 2.93 = 5.93.
     */
    public static float scaledOffset(float f, float f2, boolean z) {
        if (z) {
            f *= 1.5f;
            f2 = (float) (((double) f) + ((1.0d - cos45) * ((double) f2)));
            f = f2;
        } else {
            f *= 1.5f;
        }
        return f;
    }
}
