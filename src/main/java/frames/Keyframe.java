package frames;

/** One keyframe of an animated value. */
public final class Keyframe {
    public final Object startValue;
    public final Object endValue;

    public Keyframe(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** A keyframe whose value does not change. */
    public boolean isStatic() {
        return endValue == null;
    }
}
