package shape;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/** A shape outlined as a rounded rectangle: bounds with one corner radius. */
public class RoundedShapeDelegate extends ShapeDelegate {
    public ShapeAppearanceModel shapeModel;
    public final RectF bounds = new RectF();
    public float cornerRadius;
}
