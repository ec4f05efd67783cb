package D3;

/**
 * Factory handed to a loader factory when it builds its loader.
 */
public interface A_2 {
}
