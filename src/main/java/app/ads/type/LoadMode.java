package app.ads.type;

/** How a banner loads: as configured, or a fresh request. */
public enum LoadMode {
    DEFAULT, RELOAD
}
