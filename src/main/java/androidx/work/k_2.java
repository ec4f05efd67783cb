package androidx.work;

import android.util.Log;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

/** MainApp's Adjust session-success listener. */
public final class k_2 implements OnSessionTrackingSucceededListener {
    @Override
    public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
        Log.d("ElrinoAdjust", "Session success data: " + sessionSuccessResponseData);
    }

    /** The mode screens' status-bar spacer. */
    public static void o(android.view.View view) {
        StatusBarHelper.applyInsets(view);
    }
}
