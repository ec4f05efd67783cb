// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omlog;

public final class OmLog {
    private OmLog() {
    }

    public static void error(String message, Exception e) {
        android.util.Log.e("OMIDLIB", message, e);
    }
}
