// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

public class AdColonyAppState {
    private final AdJsonObject deviceInfo = new AdJsonObject();
    public final java.util.Map<Integer, AdWebView> moduleWebViews = new java.util.HashMap<>();
    public final java.util.Map<String, ads.StatusListener> statusListeners = new java.util.HashMap<>();
    public final app.mediation.RewardedAdManager rewardedAds = new app.mediation.RewardedAdManager();
    private final AdStorage storage = new AdStorage();
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();
    private final o.CallbackHolder callbackHolder = new o.CallbackHolder();
    private final app.display.ScreenMetrics screenMetrics = new app.display.ScreenMetrics();
    private final AdManager adManager = new AdManager();

    public AdStorage getStorage() {
        return storage;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public o.CallbackHolder getCallbackHolder() {
        return callbackHolder;
    }

    public app.display.ScreenMetrics getScreenMetrics() {
        return screenMetrics;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public Object getDeviceInfo() {
        return deviceInfo;
    }

    // The launch request and its reply (AdSetupTask, TypedHolder), touch and volume state.
    public static String launchUrl = "";
    public final Settings settings = new Settings();
    public final RequestQueue requestQueue = new RequestQueue();
    public AdSessionHolder currentSession;
    public AudioState audioState;
    public boolean omidActive;
    public I7.Partner omidPartner;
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
