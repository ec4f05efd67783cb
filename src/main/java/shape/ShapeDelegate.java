package shape;

import android.graphics.Path;

/** Clips a view to a shape; path is the shape's outline. */
public abstract class ShapeDelegate {
    public final Path path = new Path();
}
