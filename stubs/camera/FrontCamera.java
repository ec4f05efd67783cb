// Stand-in for the phone's camera device, which camera-camera2 drives on a phone and which this host does not have.
// CameraX finds it through the manifest's MetadataHolderService entry. It is one front camera whose sensor sees a plain
// grey frame. A still capture gives the ImageCapture use case that frame as a JPEG through its image reader, and CameraX
// saves it where the app asked.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FrontCamera implements CameraXConfig.Provider, CameraFactory, CameraInternal, CameraControlInternal,
        CameraDeviceSurfaceManager, UseCaseConfigFactory, CameraCoordinator, ImageReaderProxyProvider {
    static final String ID = "1";
    static final Size SENSOR = new Size(640, 480);
    final Info info = new Info();
    Reader reader;

    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, selector, timeout, config, calculator) -> this)
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> this)
                .setUseCaseConfigFactoryProvider(context -> this)
                .build();
    }

    // The camera device: a still capture request is answered with one frame per request.
    @Override
    public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captures, int mode, int flash) {
        List<Void> done = new ArrayList<>();
        for (CaptureConfig capture : captures) {
            reader.expose(new Frame(reader.getWidth(), reader.getHeight(), capture.getTagBundle()));
            done.add(null);
        }
        return Futures.immediateFuture(done);
    }

    @Override
    public ImageReaderProxy newInstance(int width, int height, int format, int maxImages, long usage) {
        // Each call replaces reader, so captures only ever reach the most recently created reader.
        return reader = new Reader(width, height, format, maxImages);
    }

    // Defaults for each use case: no session or capture options to unpack, and this camera's image reader.
    @Override
    public Config getConfig(CaptureType type, int mode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
        options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, this);
        return OptionsBundle.from(options);
    }

    @Override
    public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String cameraId, List<AttachedSurfaceInfo> attached,
            Map<UseCaseConfig<?>, List<Size>> sizes, boolean a, boolean b, boolean c, boolean d) {
        // Every use case gets a stream at the 640x480 sensor size, whatever sizes it listed; the
        // boolean arguments and attached surfaces are ignored.
        Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
        for (UseCaseConfig<?> config : sizes.keySet()) {
            specs.put(config, StreamSpec.builder(SENSOR).build());
        }
        return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
    }

    @Override
    public SurfaceConfig transformSurfaceConfig(int mode, String cameraId, int format, Size size, StreamUseCase useCase) {
        // Every surface gets the VGA size class, whatever size was asked for.
        return SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.VGA);
    }

    @Override public CameraInternal getCamera(String cameraId) { return this; }
    @Override public Set<String> getAvailableCameraIds() { return Collections.singleton(ID); }
    @Override public CameraCoordinator getCameraCoordinator() { return this; }
    @Override public Object getCameraManager() { return null; }
    @Override public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
        return ConstantObservable.withValue(Collections.singletonList(info.getCameraIdentifier()));
    }
    @Override public void onCameraIdsUpdated(List<String> ids) { }
    @Override public void onCamerasUpdated(List<String> ids) { }
    @Override public void shutdown() { }

    @Override public void open() { }
    @Override public void close() { }
    @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
    /**
     * The state stays OPEN throughout, since open and close do nothing here.
     */
    @Override public Observable<State> getCameraState() { return ConstantObservable.withValue(State.OPEN); }
    // Attached use cases start their capture session at once; detached ones stop it.
    @Override public void attachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.onCameraControlReady();
            useCase.onSessionStart();
        }
    }
    @Override public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            useCase.onSessionStop();
        }
    }
    @Override public CameraControlInternal getCameraControlInternal() { return this; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
    @Override public CameraConfig getExtendedConfig() { return CameraConfigs.defaultConfig(); }
    @Override public void onUseCaseActive(UseCase useCase) { }
    @Override public void onUseCaseInactive(UseCase useCase) { }
    @Override public void onUseCaseUpdated(UseCase useCase) { }
    @Override public void onUseCaseReset(UseCase useCase) { }

    /**
     * The flash mode is fixed at 2, ImageCapture's off mode, and setFlashMode ignores its
     * argument.
     */
    @Override public int getFlashMode() { return 2; }
    @Override public void setFlashMode(int mode) { }
    @Override public void addZslConfig(SessionConfig.Builder builder) { }
    @Override public void clearZslConfig() { }
    @Override public void setZslDisabledByUserCaseConfig(boolean disabled) { }
    @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }
    @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
    @Override public void addInteropConfig(Config config) { }
    @Override public void clearInteropConfig() { }
    @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }
    @Override public ListenableFuture<Void> enableTorch(boolean on) { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        // Focus and metering always report failure, and they report it at once.
        return Futures.immediateFuture(FocusMeteringResult.create(false));
    }
    @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
    /**
     * Any exposure index is accepted and the future always answers 0.
     */
    @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(0); }

    @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
    @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
    @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) { }
    @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
    @Override public int getCameraOperatingMode() { return CAMERA_OPERATING_MODE_SINGLE; }
    @Override public void setCameraOperatingMode(int mode) { }
    @Override public void addListener(ConcurrentCameraModeListener listener) { }
    @Override public void removeListener(ConcurrentCameraModeListener listener) { }

    // What the camera tells about itself: front facing, JPEG at the sensor size, no flash, no zoom.
    static final class Info implements CameraInfoInternal {
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_FRONT; }
        @Override public String getCameraId() { return ID; }
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() { return Collections.singleton(256); }
        @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(SENSOR); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SENSOR.getWidth(), SENSOR.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int rotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        /**
         * This stub returns null here, where camera-camera2 returns an ExposureState.
         */
        @Override public ExposureState getExposureState() { return null; }
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(); }
        @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
    }

    // The image reader ImageCapture reads its photos from; the camera puts its frames here.
    static final class Reader implements ImageReaderProxy {
        final int width, height, format, maxImages;
        final ArrayDeque<ImageProxy> frames = new ArrayDeque<>();
        final Surface surface = new Surface(new SurfaceTexture(false));
        OnImageAvailableListener listener;
        Executor executor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        void expose(ImageProxy frame) {
            synchronized (frames) {
                frames.add(frame);
            }
            if (listener != null) {
                OnImageAvailableListener available = listener;
                executor.execute(() -> available.onImageAvailable(this));
            }
        }

        @Override public ImageProxy acquireLatestImage() {
            synchronized (frames) {
                ImageProxy last = frames.pollLast();
                frames.clear();
                return last;
            }
        }
        @Override public ImageProxy acquireNextImage() {
            synchronized (frames) {
                return frames.poll();
            }
        }
        @Override public void close() { }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }
        @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
        @Override public void clearOnImageAvailableListener() { listener = null; }
    }

    // One frame the sensor saw: a plain grey picture, JPEG-encoded as the camera hands JPEG captures over.
    static final class Frame implements ImageProxy, ImageInfo, ImageProxy.PlaneProxy {
        final int width, height;
        final TagBundle tags;
        final long timestamp = SystemClock.uptimeMillis() * 1_000_000L;
        final ByteBuffer jpeg;
        Rect crop;

        Frame(int width, int height, TagBundle tags) {
            this.width = width;
            this.height = height;
            this.tags = tags;
            this.crop = new Rect(0, 0, width, height);
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Every frame is the same solid grey at JPEG quality 100; populateExifData adds
            // nothing to it.
            picture.eraseColor(0xFF808080);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            jpeg = ByteBuffer.wrap(bytes.toByteArray());
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return 256; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[] {this}; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public Image getImage() { return null; }
        @Override public int getRowStride() { return 0; }
        @Override public int getPixelStride() { return 0; }
        @Override public ByteBuffer getBuffer() { return jpeg; }
        @Override public TagBundle getTagBundle() { return tags; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder exif) { }
    }
}
