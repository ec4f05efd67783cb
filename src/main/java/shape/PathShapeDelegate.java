package shape;

/** A shape outlined by its path. */
public class PathShapeDelegate extends ShapeDelegate {
}
