package animations;

import java.util.List;

/** An animation that moves through its keyframes. */
public final class KeyframesAnimation extends ValueAnimation {
    public KeyframesAnimation(List keyframes) {
        super(keyframes);
    }
}
