/*
 * Serves as one callback object for several unrelated completions, with taskType and the object in
 * target deciding what each method does. The int-only constructor makes target a one-count
 * CountDownLatch. onFailure and onCanceled always release that latch, and onSuccess releases it
 * for every type except 5 to 7, so a waiting thread wakes on any outcome. Other methods cast
 * target to what they need: a message to answer, a web view to describe, a service to stop, or a
 * config manager whose log grows. Calling a method whose cast does not fit the construction throws
 * ClassCastException.
 */
package ad.view;

import android.hardware.camera2.CameraAccessException;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import E.AdSdk;
import I5.EventParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

public class ResultHandler implements FeatureCallback, OnEventTrackingSucceededListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int taskType;
    /**
     * Its type depends on the constructor used, and each method assumes the type it casts to.
     */
    public Object target;
    /** Home's content views (the drawer holder, kind 4). */
    public Object contentBinding;

    public ResultHandler(int taskType, boolean flag) {
        this.taskType = taskType;
    }

    @Override
    public void sendOdtMessage(Object info) {
        // A null result still sends a reply, just without an odt entry.
        SuccessResult successInfo = ((SuccessResult)info);
        AdJsonObject reply = new AdJsonObject();
        if(successInfo != null) {
            EventParser.putObject(reply, "odt", successInfo.toJson());
        }

        ((AdEventMessage)target).reply(reply).send();
    }

    public void sendAdInfo() {
        AdWebView webView = (AdWebView)target;
        // Once the web view's module is initialized, nothing is rewritten.
        if(webView.getModuleInitialized()) {
            return;
        }

        AdColonyAppState appState = AdSdk.getAppState();
        appState.getDeviceInfo().getClass();
        float densityScale = B.DeviceInfo.screenDensity();
        // The fields are written into the object returned by getInfo, so they land in the view's
        // own info rather than a new object.
        AdJsonObject obj = webView.getInfo();
        EventParser.putInt(SdkUtils.orientationCode(SdkUtils.getOrientation()), "app_orientation", obj);
        EventParser.putInt(SdkUtils.getX(webView), "x", obj);
        EventParser.putInt(SdkUtils.getY(webView), "y", obj);
        // Sizes are converted from pixels to density-independent units with truncation, so 1080
        // pixels at density 2.75 gives 392.
        EventParser.putInt(((int)(((float)webView.getCurrentWidth())/densityScale)), "width", obj);
        EventParser.putInt(((int)(((float)webView.getCurrentHeight())/densityScale)), "height", obj);
        EventParser.putString(obj, "ad_session_id", webView.getAdSessionId());
    }

    public void onServiceError(androidx.camera.core.ImageCaptureException error) {
        android.app.Service imageCaptureService = (android.app.Service)target;
        Log.e("ImageCaptureService", "onError: " + error.getMessage());
        // After the error is logged, the service stops itself.
        imageCaptureService.stopSelf();
    }

    public ResultHandler(AdJsonObject obj) {
        this.taskType = 2;
        AdJsonObject payload;
        if(obj != null) {
            // The target becomes the nested payload object, or a new empty one when no source is
            // given. It is stamped with the current time under heartbeatLastTimestamp, and
            // toString for type 2 returns it as JSON.
            payload = obj.getObject("payload");
        }
        else {
            payload = new AdJsonObject();
        }

        this.target = payload;
        EventParser.putString(payload, "heartbeatLastTimestamp", DateFormats.heartbeatFormat.format(new Date()));
    }

    public ResultHandler(DrawerLayout mDrawer, databinding.HomeContentBinding contentBinding) {
        this.taskType = 4;
        this.target = contentBinding;
        this.contentBinding = contentBinding;
    }

    public ResultHandler(int taskType) {
        this.taskType = taskType;
        switch(taskType) {
            default: {
                // Every type passed here gets a latch with a count of one, so a single countDown
                // releases any waiter.
                this.target = new CountDownLatch(1);
            }
        }
    }

    public ResultHandler(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
        Log.d("ElrinoAdjust", "Event success callback called!");
        Log.d("ElrinoAdjust", "Event success data: " + eventSuccessResponseData.toString());
        admanager.AdConfigManager mElrino = (admanager.AdConfigManager)target;
        // Each event's text is appended with a blank line, and the whole accumulated log is pushed
        // to AttributionLog each time, so the shown text grows with every event.
        mElrino.logBuilder.append(eventSuccessResponseData.toString()).append("\n\n");
        U1.AttributionLog.INSTANCE.setText(String.valueOf(mElrino.logBuilder));
    }

    @Override
    public void onSuccess(Object result) {
        // Types 5, 6 and 7 only take the result; every other type releases the latch.
        switch(this.taskType) {
            case 5: {
                Void unused = (Void)result;
                return;
            }
            case 6: {
                Void unused = (Void)result;
                return;
            }
            case 7: {
                Void unused = (Void)result;
                return;
            }
            default: {
                ((CountDownLatch)this.target).countDown();
            }
        }
    }

    @Override
    public String toString() {
        switch(this.taskType) {
            case 2: {
                return ((AdJsonObject)this.target).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
