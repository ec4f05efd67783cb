// Stand-in for the AppsFlyer SDK, which cannot run here: only the members the app calls.
package events;

public class AppsFlyerTracker {
    public static AppsFlyerTracker instance;
}
