package app.ads;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.arch.core.util.Function;

import androidx.camera.core.CameraX;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Serves two roles: a MAX revenue listener, and a Function that fills fields d and e on the static
 * provider ProcessCameraProvider.f with the given CameraInstance and a context resolved from
 * this.context, then returns that provider.
 */
public final class RevenueListener implements MaxAdRevenueListener, Function {
    public final int switching_field;
    public final Context context;

    @Override
    public Object apply(Object obj) {
        CameraX cameraInstance = (CameraX) obj;
        // camera-lifecycle 1.5.3 sets its app instance's CameraX and context itself, inside getInstance
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(this.context);
                return provider;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // switching_field 0 passes 3 to a_2.k; every other value passes 2.
        switch (this.switching_field) {
            case 0:
                android.support.v4.media.session.AdEventLog.logRevenue(this.context, maxAd, 3);
                return;
            default:
                android.support.v4.media.session.AdEventLog.logRevenue(this.context, maxAd, 2);
                return;
        }
    }

    public RevenueListener(Context context, int i) {
        this.switching_field = i;
        this.context = context;
    }
}
