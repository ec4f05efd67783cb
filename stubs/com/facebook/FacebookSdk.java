// Stand-in for the Facebook SDK (com.facebook), which cannot run here: only the members the app calls.
package com.facebook;

import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();

    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.of(LoggingBehavior.DEVELOPER_ERRORS);
    private static boolean isDebugEnabled;

    private FacebookSdk() {
    }

    public static synchronized boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return isDebugEnabled && loggingBehaviors.contains(behavior);
    }
}
