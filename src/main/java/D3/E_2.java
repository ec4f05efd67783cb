package D3;

/**
 * Source that a loader of kind c_2 reads from.
 */
public interface E_2 {
}
