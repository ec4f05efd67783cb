package model;

/** No banner is to be shown. */
public final class HiddenState implements BannerState {
    public static final HiddenState INSTANCE = new HiddenState();
}
