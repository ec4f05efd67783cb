// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which cannot run here: only the members the app calls.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel;
    boolean preinstallTracking;
    boolean sendInBackground;
    OnAttributionChangedListener attributionChanged;
    /**
     * In this stub only eventSucceeded is ever called, from Adjust.trackEvent, at once for every
     * event; the other listeners are stored but never told.
     */
    OnEventTrackingSucceededListener eventSucceeded;
    OnEventTrackingFailedListener eventFailed;
    OnSessionTrackingSucceededListener sessionSucceeded;
    OnSessionTrackingFailedListener sessionFailed;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    /** An app token is 12 characters; the environment is sandbox or production. */
    public boolean isValid() {
        return context != null && appToken != null && appToken.length() == 12
                && ("production".equals(environment) || "sandbox".equals(environment));
    }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }
    public void setPreinstallTrackingEnabled(boolean enabled) { this.preinstallTracking = enabled; }
    public void setSendInBackground(boolean enabled) { this.sendInBackground = enabled; }
    public void setOnAttributionChangedListener(OnAttributionChangedListener l) { this.attributionChanged = l; }
    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener l) { this.eventSucceeded = l; }
    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener l) { this.eventFailed = l; }
    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener l) { this.sessionSucceeded = l; }
    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener l) { this.sessionFailed = l; }
}
