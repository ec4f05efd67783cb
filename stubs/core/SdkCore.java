// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package core;

import app.bridge.SdkBridge;

import n.DiagnosticLog;
import o.CallbackHolder;

// The SDK's controller: its log, its ad sessions and its bridge to the app.
public final class SdkCore {
    private static final SdkCore controller = new SdkCore();

    private final SdkBridge bridge = new SdkBridge();

    public static SdkCore getController() {
        return controller;
    }

    public SdkCore getLog() {
        return this;
    }

    public void write(int scope, int level, String message, boolean toConsole) {
        DiagnosticLog.log(scope, level, message, toConsole);
    }

    public CallbackHolder getSessionStore() {
        return E.AdSdk.getRegistry().getCallbacks();
    }

    public SdkBridge getBridge() {
        return bridge;
    }

    // The context the SDK was configured with.
    public static android.content.Context context;

    public static SdkCore getManager() {
        return controller;
    }

    public static void addHandler(String command, ad.view.ViewHandler handler) {
        E.AdSdk.addListener(command, handler);
    }

    public SdkCore getDisplayInfo() {
        return this;
    }

    public float getScale() {
        return B.DeviceInfo.screenDensity();
    }

    public SdkCore getLogger() {
        return this;
    }

    public void log(int scope, int level, String message, boolean toConsole) {
        DiagnosticLog.log(scope, level, message, toConsole);
    }

    public SdkCore getCallbacks() {
        return this;
    }

    public void reportFailure(String type, String id) {
        CallbackHolder.reportMissing(type, id);
    }
}
