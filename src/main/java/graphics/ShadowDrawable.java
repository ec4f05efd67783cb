/*
 * Static helpers that compute shadow padding for rounded drawables. When corner padding is
 * requested, both add (1 - cos45) * cornerRadius, and scaledOffset first scales the shadow size by
 * 1.5.
 */
package graphics;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    /**
     * About 0.7071, so the corner term is roughly 0.2929 times the radius.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45.0));

    /**
     * With addPaddingForCorners, adds (1 - cos45) * cornerRadius to maxShadowSize.
     */
    public static float offsetIfShadow(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Example: maxShadowSize 2 and cornerRadius 10 give 2 + 2.93 = 4.93, or just 2 without
        // padding.
        return addPaddingForCorners ? (float) (maxShadowSize + ((1.0d - cos45) * ((double) cornerRadius))) : maxShadowSize;
    }

    /**
     * Scales maxShadowSize by 1.5, then adds the same term when addPaddingForCorners: maxShadowSize=2, cornerRadius=10 gives 3 + 2.93 = 5.93.
     */
    public static float scaledOffset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            maxShadowSize *= 1.5f;
            cornerRadius = (float) (((double) maxShadowSize) + ((1.0d - cos45) * ((double) cornerRadius)));
            maxShadowSize = cornerRadius;
        } else {
            // Without corner padding, only the 1.5 scale applies, so 2 becomes 3.
            maxShadowSize *= 1.5f;
        }
        return maxShadowSize;
    }
}
