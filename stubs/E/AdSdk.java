// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package E;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.view.AdColonyAppState;
import ad.view.AdEventMessage;
import ad.view.SdkCommandHandler;

import o.CallbackHolder;

public final class AdSdk {
    public static final Map<String, Object> listeners = new HashMap<>();

    public static void addListener(String command, Object handler) {
        listeners.put(command, handler);
    }

    public static Context appContext;

    private static final AdSdk registry = new AdSdk();
    private static final AdColonyAppState appState = new AdColonyAppState();

    public final CallbackHolder callbacks = new CallbackHolder();
    public final Map<String, SdkCommandHandler> commandHandlers = new HashMap<>();
    public final List<AdEventMessage> sentMessages = new ArrayList<>();

    public static AdColonyAppState getAppState() {
        return appState;
    }

    public static AdSdk getRegistry() {
        return registry;
    }

    public CallbackHolder getCallbacks() {
        return callbacks;
    }

    public static void register(String command, SdkCommandHandler handler) {
        registry.commandHandlers.put(command, handler);
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // The application context the SDK was configured with.
    public static Context context;
}
