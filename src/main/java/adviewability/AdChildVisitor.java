package adviewability;

/** Walks the views under an ad's root view. */
public interface AdChildVisitor {
}
