package app.args;

/** The banner of a question screen: its ad ids, type, layout and preload key. */
public final class AdArgs {
    public final String adId;
    public final String backupAdId;
    public final int adType;
    public final Integer layoutId;
    public final String preloadKey;
    public final boolean preloadOption;

    public AdArgs(String adId, String backupAdId, int adType, Integer layoutId, String preloadKey, boolean preloadOption) {
        this.adId = adId;
        this.backupAdId = backupAdId;
        this.adType = adType;
        this.layoutId = layoutId;
        this.preloadKey = preloadKey;
        this.preloadOption = preloadOption;
    }
}
