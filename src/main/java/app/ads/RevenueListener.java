package app.ads;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.arch.core.util.Function;

import androidx.camera.core.CameraX;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Serves two roles: a MAX revenue listener, and a Function that takes the CameraX instance and
 * returns the ProcessCameraProvider future for this.context.
 */
public final class RevenueListener implements MaxAdRevenueListener, Function {
    public final int kind;
    public final Context context;

    @Override
    public Object apply(Object obj) {
        CameraX cameraInstance = (CameraX) obj;
        // camera-lifecycle 1.5.3 sets its app instance's CameraX and context itself, inside getInstance
        return ProcessCameraProvider.getInstance(this.context);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // kind 0 passes 3 to AdEventLog.logRevenue; every other value passes 2.
        switch (this.kind) {
            case 0:
                android.support.v4.media.session.AdEventLog.logRevenue(this.context, maxAd, 3);
                return;
            default:
                android.support.v4.media.session.AdEventLog.logRevenue(this.context, maxAd, 2);
                return;
        }
    }

    public RevenueListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
