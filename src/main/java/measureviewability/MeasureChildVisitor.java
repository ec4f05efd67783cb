package measureviewability;

/** Walks the views under a measured root view. */
public interface MeasureChildVisitor {
}
