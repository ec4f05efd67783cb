package model;

/** State of a banner slot: hidden, loading, or loaded with an ad. */
public interface BannerState {
}
