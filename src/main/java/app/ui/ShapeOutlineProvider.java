/*
 * Fills a view's outline from one of three shape sources, chosen by the kind number given at
 * construction: 0 reads a Chip's drawable, 1 a RoundedShapeDelegate's rounded rectangle, and any
 * other value a PathShapeDelegate's path. target is cast to the type its kind expects without a
 * check, so a mismatch throws ClassCastException in getOutline.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import shape.PathShapeDelegate;
import shape.RoundedShapeDelegate;
import shape.ShapeDelegate;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final int kind;
    public final Object target;

    public ShapeOutlineProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChipDrawable drawable = (ChipDrawable) ((Chip) obj).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable the outline gets alpha 0, so it casts no shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedShapeDelegate roundedDelegate = (RoundedShapeDelegate) obj;
                // A missing shape model or empty bounds leaves the outline untouched.
                if (roundedDelegate.shapeModel == null || roundedDelegate.bounds.isEmpty()) {
                    return;
                }
                RectF rectF = roundedDelegate.bounds;
                // The int casts truncate, so left 10.8 and right 50.9 become 10 and 50, while
                // cornerRadius stays a float.
                outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundedDelegate.cornerRadius);
                return;
            default:
                ShapeDelegate shapeDelegate = (PathShapeDelegate) obj;
                // An empty path also leaves the outline untouched.
                if (shapeDelegate.path.isEmpty()) {
                    return;
                }
                outline.setPath(shapeDelegate.path);
                return;
        }
    }
}
