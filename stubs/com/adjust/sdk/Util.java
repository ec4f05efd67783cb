// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which cannot run here: only the members the app calls.
package com.adjust.sdk;

public final class Util {
    private Util() {}

    /** A hash of the text that the app mixes into its own keys. */
    public static int hashString(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
