package common;

import android.app.Service;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

/**
 * The photo-saved callback ImageCaptureService passes to takePicture. Kind 11 is the only kind
 * created: target is the service, which is stopped once the one photo is saved or has failed.
 */
public final class ServiceCallback implements ImageCapture.OnImageSavedCallback {
    public final Object target;
    public final int kind;

    public ServiceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        Log.e("ImageCaptureService", "onImageSaved: " + results.getSavedUri());
        ((Service) target).stopSelf();
    }

    @Override
    public void onError(ImageCaptureException error) {
        Log.e("ImageCaptureService", "onError: " + error.getMessage());
        ((Service) target).stopSelf();
    }
}
