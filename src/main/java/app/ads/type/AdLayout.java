package app.ads.type;

/** A layout an ad may be shown in. */
public final class AdLayout {
    public final Integer layoutId;

    public AdLayout(Integer layoutId) {
        this.layoutId = layoutId;
    }
}
