package animations;

import java.util.List;

/** An animation over a list of keyframes. */
public abstract class ValueAnimation {
    public final List keyframes;

    protected ValueAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
