package D3;

/**
 * Builds a loader from the given factory.
 */
public interface u_2 {

    t_2 m(A_2 factory);
}
