// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package E;

import t1.h_2;

/** Tells an ad view listener that building the view failed with the given code. */
public class c_2 implements Runnable {
    private final h_2 listener;
    private final int code;

    public c_2(h_2 listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.built = null;
    }
}
