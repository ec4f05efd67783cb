package app.bridge;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

/**
 * The lock object of AppSession, also MainApp's Adjust event-failure listener.
 */
public final class InstanceLock implements OnEventTrackingFailedListener {
    @Override
    public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
        Log.d("ElrinoAdjust", "Event failure data: " + eventFailureResponseData);
    }
}
