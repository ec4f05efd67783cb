package n2;

/**
 * A keyframe.
 */
public interface a_2 {

    /** True when the keyframe's start and end values are the same. */
    boolean c();
}
