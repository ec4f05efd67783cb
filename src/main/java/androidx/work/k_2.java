package androidx.work;

import android.util.Log;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

import clock.TimeSource;
import settings.Settings;
import settings.SettingsTransform;

import org.json.JSONObject;

/** MainApp's Adjust session-success listener; also reads version-3 cached settings. */
public final class k_2 implements OnSessionTrackingSucceededListener, SettingsTransform {
    @Override
    public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
        Log.d("ElrinoAdjust", "Session success data: " + sessionSuccessResponseData);
    }

    /** The settings expire cache_duration seconds (default one hour) from now. */
    @Override
    public Settings parse(TimeSource timeSource, JSONObject json) {
        return new Settings(timeSource.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L);
    }

    /** The mode screens' status-bar spacer. */
    public static void o(android.view.View view) {
        StatusBarHelper.applyInsets(view);
    }
}
