package model;

/** A banner load is running. */
public final class LoadingState implements BannerState {
    public static final LoadingState INSTANCE = new LoadingState();
}
