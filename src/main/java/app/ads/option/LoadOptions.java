/*
 * Immutable options for one banner load, set once in the constructor: collapsibility, a retry
 * count and automatic reloading.
 */
package app.ads.option;

/** Options of one banner load. */
public final class LoadOptions {
    public final boolean collapsible;
    public final int retries;
    public final boolean autoReload;

    public LoadOptions(boolean collapsible, int retries, boolean autoReload) {
        this.collapsible = collapsible;
        this.retries = retries;
        this.autoReload = autoReload;
    }
}
