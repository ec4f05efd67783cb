// Stand-in for the Vungle ad network and its AdMob mediation adapter, which cannot run here: a Vungle error.
package com.vungle.ads;

public class VungleError {
    public final int code;
    public final String message;

    public VungleError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
