// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package core;

import app.bridge.SdkBridge;

import n.DiagnosticLog;
import o.CallbackHolder;

// The SDK's controller: its log, its ad sessions and its bridge to the app.
public final class ViewFinder {
    private static final ViewFinder controller = new ViewFinder();

    private final SdkBridge bridge = new SdkBridge();

    public static ViewFinder getController() {
        return controller;
    }

    public ViewFinder getLog() {
        return this;
    }

    public void write(int scope, int level, String message, boolean toConsole) {
        DiagnosticLog.log(scope, level, message, toConsole);
    }

    public CallbackHolder getSessionStore() {
        return E.ViewFinder.getRegistry().getCallbacks();
    }

    public SdkBridge getBridge() {
        return bridge;
    }
}
