package adtypes;

/**
 * Where a screen's native ad is placed; the screens use the default one.
 */
public enum AdPlacement {
    DEFAULT
}
