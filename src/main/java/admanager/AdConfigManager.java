package admanager;

/**
 * The app's ad setup, one per process. logBuilder collects the attribution log text.
 */
public final class AdConfigManager {
    private static AdConfigManager instance;

    public final StringBuilder logBuilder = new StringBuilder();

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }
}
