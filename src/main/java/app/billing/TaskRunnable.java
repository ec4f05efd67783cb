/*
 * Carries one deferred task as a kind code plus two untyped operands; run() casts first and second
 * according to kind and carries out that task. The tasks are refreshing purchase history,
 * advancing a serial executor, uploading one app event, filling the premium price view, forwarding
 * camera callbacks, releasing a surface pair, dismissing an ad loading dialog, toasting an
 * app-open ad unit id, or taking a front-camera photo. Callers must pair each kind with operands
 * of the matching types, because a mismatch throws ClassCastException only when run() executes.
 * Kinds without their own case, including 4, 7 and 9, fall into the photo capture branch.
 */
package app.billing;

import appopen.AdmobInterstitialManager;

import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.ImageOutputConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elroro.touchmy.phonealarm.activities.PremiumActivity;
import com.elroro.touchmy.phonealarm.services.ImageCaptureService;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ad.view.MultiTypeHolder;
import databinding.PremiumBinding;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import safety.CrashGuard;

import serial.SerialExecutor;

import text.StringUtils;

import androidx.camera.core.ImageCapture;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); the constructor checks nothing, so any unknown kind starts a
     * camera capture.
     */
    public final int kind;
    /**
     * The meaning depends on kind: for example, the repository for 0, the executor for 1, or the
     * ImageCaptureService for the default branch.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            eventsync.EventUploader uploader = eventsync.EventUploader.INSTANCE;
            int i = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (i) {
                case 0:
                    {
                        BillingRepository repository = (BillingRepository) first;
                        Runnable runnable = (Runnable) second;
                        // When CrashGuard has disabled BillingRepository the refresh is skipped,
                        // and failures are reported rather than thrown.
                        if (!CrashGuard.isDisabled(BillingRepository.class)) {
                            try {
                                Intrinsics.checkNotNullParameter(repository, "this$0");
                                Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                                // Passes a new ArrayList copy of productIds, so later changes to
                                // the repository's collection do not alter the list being queried,
                                // and hands on the runnable it was given.
                                repository.queryPurchaseHistory(new ArrayList<>(repository.productIds), runnable);
                            } catch (Throwable th) {
                                CrashGuard.report(BillingRepository.class, th);
                            }
                        }
                        return;
                    }
                case 1:
                    {
                        Runnable runnable = (Runnable) second;
                        SerialExecutor serialExecutor = (SerialExecutor) first;
                        // getClass() throws NullPointerException on a null executor before the
                        // task runs, and since it is outside the try, scheduleNext is not reached
                        // in that case.
                        serialExecutor.getClass();
                        try {
                            runnable.run();
                        } finally {
                            // Because this is in finally, the executor moves on to its next queued
                            // task even when this one throws; the exception still propagates
                            // afterwards.
                            serialExecutor.scheduleNext();
                        }
                        return;
                    }
                case 2:
                    {
                        String applicationId = (String) first;
                        com.facebook.appevents.AppEvent event = (com.facebook.appevents.AppEvent) second;
                        // There are two guard levels: a failure inside the upload is reported
                        // against EventUploader, while a failed argument check is reported against
                        // EventDispatcher.
                        if (!CrashGuard.isDisabled(eventsync.EventDispatcher.class)) {
                            try {
                                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                                Intrinsics.checkNotNullParameter(event, "$event");
                                // Wraps the single event in a one-element list and uploads it as
                                // CUSTOM_APP_EVENTS for the given application id.
                                List list = com.facebook.appevents.Helpers.listOf(event);
                                if (!CrashGuard.isDisabled(eventsync.EventUploader.class)) {
                                    try {
                                        uploader.upload(eventsync.EventType.CUSTOM_APP_EVENTS, applicationId, list);
                                    } catch (Throwable th) {
                                        CrashGuard.report(eventsync.EventUploader.class, th);
                                    }
                                }
                            } catch (Throwable th2) {
                                CrashGuard.report(eventsync.EventDispatcher.class, th2);
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        // Here first is the fetched product list and second the PremiumActivity;
                        // on every path the progress bar is hidden (8 is View.GONE) and the price
                        // text is shown (0 is View.VISIBLE).
                        int i1 = PremiumActivity.defaultValue;
                        List list = (List) first;
                        Intrinsics.checkNotNull(list);
                        Collection collection = (Collection) list;
                        boolean z = !collection.isEmpty();
                        PremiumActivity activity = (PremiumActivity) second;
                        // An empty list or a null first product only toggles the two views,
                        // leaving productList and the price text as they were.
                        if (z && list.get(0) != null) {
                            ArrayList productList = activity.productList;
                            // A null productList also only toggles the views.
                            if (productList != null) {
                                boolean z1 = !productList.isEmpty();
                                ArrayList products = activity.productList;
                                // The old products are cleared only when the list is non-empty and
                                // its first entry is non-null; after that the new products are
                                // appended.
                                if (z1 && products.get(0) != null) {
                                    products.clear();
                                }
                                products.addAll(collection);
                                PremiumBinding binding = activity.binding;
                                if (binding == null) {
                                    // A binding that was never set throws
                                    // UninitializedPropertyAccessException, so the throw null
                                    // after it is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ProgressBar) binding.progress).setVisibility(8);
                                PremiumBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding1.priceText).setVisibility(0);
                                // The price comes from the first product's one-time offer; when
                                // there is no offer, price is null and is passed to join as it is.
                                purchase.OneTimeOffer offer = ((purchase.ProductInfo) products.get(0)).getOneTimeOffer();
                                String price = offer != null ? offer.formattedPrice : null;
                                PremiumBinding binding2 = activity.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String priceLabel = StringUtils.join(price, "/Life time");
                                ((TextView) binding2.priceText).setText(priceLabel);
                            } else {
                                PremiumBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ProgressBar) binding.progress).setVisibility(8);
                                PremiumBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) binding1.priceText).setVisibility(0);
                            }
                        } else {
                            PremiumBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ProgressBar) binding.progress).setVisibility(8);
                            PremiumBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) binding1.priceText).setVisibility(0);
                        }
                        return;
                    }
                case 5:
                    ((camera.CallbackForwarder) first).onUpdate((MultiTypeHolder) second);
                    return;
                case 6:
                    ((camera.CallbackForwarder) first).onEvent((events.EventPayload) second);
                    return;
                case 8:
                    ((Surface) first).release();
                    ((SurfaceTexture) second).release();
                    return;
                case 10:
                    {
                        AdmobInterstitialManager admobInterstitialManager = (AdmobInterstitialManager) first;
                        Dialog dialog = admobInterstitialManager.loadingDialog;
                        // Dismisses only when the dialog exists and is showing and the activity in
                        // second is not destroyed; second must be an Activity or the cast throws.
                        if (dialog != null && dialog.isShowing()) {
                            Context context = (Context) second;
                            if (!((Activity) context).isDestroyed()) {
                                try {
                                    admobInterstitialManager.loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return;
                    }
                case 11:
                    {
                        // Shows a short toast (duration 0 is Toast.LENGTH_SHORT) on the activity
                        // in first, naming the app-open ad's unit id.
                        String message = "Show ad resume " + ((AppOpenAd) second).getAdUnitId();
                        Toast.makeText((Activity) first, message, 0).show();
                        return;
                    }
                default:
                    {
                        int i3 = ImageCaptureService.DEFAULT_VALUE;
                        // get() blocks until the provider future completes and can throw checked
                        // exceptions; these lie outside the camera try block and leave run()
                        // through sneakyThrow.
                        androidx.camera.lifecycle.ProcessCameraProvider provider =
                                (androidx.camera.lifecycle.ProcessCameraProvider) ((ListenableFuture) second).get();
                        ImageCaptureService imageCaptureService = (ImageCaptureService) first;
                        // Stored on the service because the unbind and bind calls below read it
                        // back from there.
                        imageCaptureService.cameraProvider = provider;
                        ImageCapture.Builder builder = new ImageCapture.Builder();
                        androidx.camera.core.impl.Config.Option<Integer> optionKey = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
                        // Capture mode 1 is ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY, and the
                        // target rotation 0 inserted next is Surface.ROTATION_0.
                        Integer captureMode = 1;
                        MutableConfig options = builder.getMutableConfig();
                        options.insertOption(optionKey, captureMode);
                        options.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, 0);
                        ImageCapture useCase = builder.build();
                        // Lens facing 0 selects the front camera
                        // (CameraSelector.LENS_FACING_FRONT).
                        CameraSelector selection = new CameraSelector.Builder().requireLensFacing(0).build();
                        try {
                            androidx.camera.lifecycle.ProcessCameraProvider current = imageCaptureService.cameraProvider;
                            if (current != null) {
                                // Unbinding every use case first leaves this capture use case as
                                // the only one bound.
                                current.unbindAll();
                            }
                            androidx.camera.lifecycle.ProcessCameraProvider bound = imageCaptureService.cameraProvider;
                            if (bound != null) {
                                // Binds with the service as lifecycle owner; both the unbind and
                                // the bind are skipped when the provider is null.
                                bound.bindToLifecycle(imageCaptureService, selection, useCase);
                            }
                            // The new file is both stored in outputFile on the service and used as
                            // the capture target.
                            File file = imageCaptureService.outputFile = ImageCaptureService.createIntruderFile();
                            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                            Executor executor;
                            // API 28 and up uses the service's main executor, while older versions
                            // wrap a Handler on the service's main looper, so in both cases the
                            // result callback runs on the main thread.
                            if (Build.VERSION.SDK_INT >= 28) {
                                executor = androidx.core.content.ContextCompat.getMainExecutor(imageCaptureService);
                            } else {
                                Handler handler = new Handler(imageCaptureService.getMainLooper());
                                executor = androidx.core.os.ExecutorCompat.create(handler);
                            }
                            // The capture is asynchronous: its outcome goes to serviceCallback,
                            // not back to this method.
                            useCase.takePicture(outputOptions, executor, imageCaptureService.serviceCallback);
                        } catch (Exception e2) {
                            // Exceptions from binding, file creation or starting the capture are
                            // only logged under the service's tag, and the capture is not retried.
                            String message = StringUtils.concat("Exception starting camera: ", e2.getMessage());
                            Log.e(imageCaptureService.tag, message);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This works because the cast to T is unchecked under erasure, so the compiler needs no
        // throws clause for checked types; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
