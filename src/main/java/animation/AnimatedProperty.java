package animation;

import java.util.List;

import animations.ValueAnimation;

/** A property animated by keyframes. */
public interface AnimatedProperty {
    List getItems();

    boolean hasSingleItem();

    ValueAnimation createProductLoader();
}
