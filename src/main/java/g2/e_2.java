package g2;

import java.util.List;

/**
 * A value given by a list of keyframes.
 */
public interface e_2 {

    /** The keyframes. */
    List x();

    /** True when the value does not change. */
    boolean y();
}
