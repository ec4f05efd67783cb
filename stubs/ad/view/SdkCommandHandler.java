// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import app.bridge.SdkBridge;

// A handler of one "System.*" command; kind is the command's index.
public class SdkCommandHandler {
    public final SdkBridge bridge;
    public final int kind;

    public SdkCommandHandler(SdkBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }
}
