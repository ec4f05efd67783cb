package g2;

import java.util.List;

/**
 * A value given by a list of keyframes.
 */
public interface KeyframedValue {

    /** The keyframes. */
    List getKeyframes();

    /** True when the value does not change. */
    boolean isStatic();
}
