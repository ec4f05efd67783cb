package animations;

import java.util.List;

/** An animation that holds one value. */
public final class StaticAnimation extends ValueAnimation {
    public final int kind;

    public StaticAnimation(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
