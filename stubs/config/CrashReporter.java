// Stands in for the crash reporter (Firebase Crashlytics' recordException) that the app reports errors to.
package config;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {
    public static final List<Throwable> reported = new ArrayList<>();

    public static void reportError(Throwable error) {
        reported.add(error);
    }
}
