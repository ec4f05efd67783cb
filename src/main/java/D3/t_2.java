package D3;

/**
 * A loader built by a u_2.
 */
public interface t_2 {
}
