package ads.size;

/** Which banner to load. */
public abstract class BannerAdSize {
}
