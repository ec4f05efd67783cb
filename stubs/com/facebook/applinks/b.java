// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package com.facebook.applinks;

// The TV device category (1-based).
public final class b {
    public static final int b_3 = 1;

    private b() {
    }
}
