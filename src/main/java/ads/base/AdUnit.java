package ads.base;

/** An ad unit's reload and refresh flags. */
public interface AdUnit {
    boolean isRefreshEnabled();

    boolean isReloadEnabled();
}
