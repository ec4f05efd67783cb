package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The process's FirebaseAnalytics, set once by MainApp. */
public final class FirebaseHolder {
    public static FirebaseAnalytics analytics;
}
