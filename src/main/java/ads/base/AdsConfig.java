package ads.base;

/** What an ad helper may do: show its ad at all, and reload it. */
public interface AdsConfig {
    boolean canShowAd();

    boolean canReloadAd();
}
