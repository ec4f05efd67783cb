// Stand-in for the Facebook SDK's remote app-events service lookup, which cannot run here: no service is found.
package app.analytics;

import android.content.Context;

public final class RemoteServiceChecker {
    public static final RemoteServiceChecker instance = new RemoteServiceChecker();
    public static Boolean availableCache;

    public String findService(Context context) {
        return null;
    }
}
