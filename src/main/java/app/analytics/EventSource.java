/*
 * Two event source kinds, each carrying a label string that toString returns as is.
 */
package app.analytics;

public enum EventSource {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String label;

    EventSource(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
