package model;

/** A banner is loaded; ad is the ad view to attach. */
public final class LoadedState implements BannerState {
    public final Object ad;

    public LoadedState(Object ad) {
        this.ad = ad;
    }
}
