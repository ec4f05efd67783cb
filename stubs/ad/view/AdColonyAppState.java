// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

public class AdColonyAppState {
    private final Object deviceInfo = new Object();

    public Object getDeviceInfo() {
        return deviceInfo;
    }

    // The launch request and its reply (AdSetupTask, TypedHolder), touch and volume state.
    public static String launchUrl = "";
    public final o.CallbackHolder callbackHolder = new o.CallbackHolder();
    public final Settings settings = new Settings();
    public final Storage storage = new Storage();
    public final RequestQueue requestQueue = new RequestQueue();
    public AdSessionHolder currentSession;
    public AudioState audioState;
    public boolean omidActive;
    public I7.h_2 omidPartner;
    public boolean dictionaryMapping;
    public Runnable pendingTask;
    public String controllerUrl = "";
    public String controllerSha1 = "";
    public String status = "";
    public boolean controllerLoaded;
    public AdJsonObject launchResponse;

    public static class Settings {
        public boolean enabled;
    }

    public static class Storage {
        public String directory = "";
    }

    public o.CallbackHolder getCallbackHolder() {
        return callbackHolder;
    }

    public Settings getSettings() {
        return settings;
    }

    public Object getDeviceRegistry() {
        return deviceInfo;
    }

    public void applyLaunchResponse(AdJsonObject response) {
        launchResponse = response;
    }

    public void shutdown() {
        controllerLoaded = false;
    }

    public void onLaunchFailed() {
    }
}
