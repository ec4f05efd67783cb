package n2;

/**
 * A keyframe.
 */
public interface Keyframe {

    /** True when the keyframe's start and end values are the same. */
    boolean isStatic();
}
