package android.support.v4.media.session;

import android.content.Context;
import android.util.Log;
import com.applovin.mediation.MaxAd;

/** The app's ad-event log: ad clicks and paid ad revenue. */
public final class AdEventLog {
    /** Logs a click on the ad of the given unit. */
    public static void logClick(Context context, String adUnitId) {
        Log.d("AdEvents", "ad_click unit=" + adUnitId);
    }

    /** Logs the revenue of a MAX ad; format is the ad-format code (2 or 3). */
    public static void logRevenue(Context context, MaxAd ad, int format) {
        Log.d("AdEvents", "ad_revenue unit=" + (ad == null ? null : ad.getAdUnitId()) + " format=" + format);
    }

    /** Logs an error of the ad measurement code. */
    public static void logError(String message, Exception e) {
        Log.e("AdEvents", message, e);
    }
}
