// Stand-in for the Vungle ad network and its AdMob mediation adapter, which cannot run here: a Vungle error.
package com.vungle.ads;

public class f1_2 {
    public final int code;
    public final String message;

    public f1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
