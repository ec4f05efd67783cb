package ad.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.Y_2;
import androidx.lifecycle.H_2;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import adoptions.AdOptions;
import adsetup.InitListener;
import adsetup.MediationManager;
import appset.AppSetIdCallback;
import camerainternal.AvailabilityListener;
import camerainternal.CameraImpl;
import camerainternal.CameraInfoEntry;
import camerainternal.ExecutorCaptureCallback;
import camerainternal.InternalStates;
import camerainternal.MeteringConfig;
import camerainternal.PreviewSizeProvider;
import camerainternal.SessionEntry;
import cameracompat.AvailabilityCallbackWrapper;
import cameracompat.CameraAccessError;
import cameracompat.CameraManagerParams;
import cameracompat.CameraManagerWrapper;
import cameracompat.CharacteristicsCompat;
import cameracompat.DeviceCloser;
import cameracompat.ExecutorStateCallback;
import cameracompat.SessionHandlerParams;
import camerastate.CameraSharedState;
import configerrors.ConfigClientException;
import core.AppSetIdFetcher;
import core.CameraStatus;
import core.ImmediateSurface;
import core.InitializationError;
import coreimpl.CaptureConfigBuilder;
import coreimpl.DeferredSurface;
import coreimpl.MultiComparator;
import coreimpl.SessionConfigBuilder;
import coreimpl.StateRegistry;
import diagnostics.DiagnosticLog;
import directexec.DirectExecutors;
import engine.SourceLoadGenerator;
import executors.CallbackExecutor;
import futures.FutureCallback;
import futures.FutureUtils;
import logging.Logger;
import modelload.ModelLoadData;
import quirks.OutputSizeQuirk;
import remoteconfig.ConfigCache;
import remoteconfig.ConfigSnapshot;
import rewarded.RewardedListener;
import rewarded.RewardedRenderer;
import rollouts.RolloutAssignmentBuilder;
import rollouts.RolloutsState;
import settings.SettingsSource;
import support.Delegate;
import sync.ReadySignal;
import threads.MainThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Generic class for holding multiple types of variables.*/
public class MultiTypeHolder implements FeatureCallback, OnCompleteListener, FutureCallback, InitListener,
    DataFetcher.DataCallback {

    /** Type of the pair*/
    public final int kind;
    /**
     * The type and meaning of first and second depend on kind and on which constructor built the
     * holder. Methods cast them without checking, so a method called on a holder of another kind
     * throws ClassCastException.
     */
    public Object first;
    public Object second;
    public static SharedPreferences.Editor editor;

    /** Construct the main pair object*/
    public MultiTypeHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reads one cursor row into the holder's row list, with one value per column in first. Types
     * 1, 2 and 4 are read as long, double and blob; every other type is read as a string.
     */
    public static void addCursorRow(MultiTypeHolder holder, Cursor cursor) {
        ContentValues values = new ContentValues();
        for (CursorColumn column : (ArrayList<CursorColumn>) holder.first) {
            switch (column.type) {
                case 1:
                    values.put(column.name, cursor.getLong(column.index));
                    break;
                case 2:
                    values.put(column.name, cursor.getDouble(column.index));
                    break;
                case 4:
                    values.put(column.name, cursor.getBlob(column.index));
                    break;
                default:
                    values.put(column.name, cursor.getString(column.index));
                    break;
            }
        }
        ((ArrayList) holder.second).add(values);
    }

    private final void ignoreError(Throwable error) {

    }

    /**
     * The result must be stored before countDown. A thread returning from await on the latch is
     * then guaranteed to see it.
     */
    @Override
    public void storeResultAndRelease(Object result) {
        ((SuccessResult[]) first)[0] = (SuccessResult) result;
        ((CountDownLatch) second).countDown();
    }

    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    public String getColumnName(int index) {
        if (index >= 0 && index < ((ArrayList) first).size()) {
            return ((CursorColumn) ((ArrayList) first).get(index)).name;
        }
        return null;
    }

    @Override
    public void onLoadFailed(Exception error) {
        // The callback is ignored unless the generator still holds this exact ModelLoadData,
        // compared by reference. This drops results from a load that has since been replaced.
        if (((SourceLoadGenerator) second).loadData == null
            || ((SourceLoadGenerator) second).loadData != ((ModelLoadData) first)) {
            return;
        }
        ((SourceLoadGenerator) second).callback.onDataFetcherFailed(((SourceLoadGenerator) second).originalKey, error,
            ((ModelLoadData) first).fetcher, ((ModelLoadData) first).fetcher.getDataSource());
    }

    @Override
    public void onRewardedAdFailed(AdError error) {
        Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
        ((RewardedRenderer) (second)).loadCallback.onFailure(error);
    }

    @Override
    public void onDataReady(Object data) {
        // Results from a superseded load are dropped in the same way as in onLoadFailed.
        if (((SourceLoadGenerator) this.second).loadData == null
            || ((SourceLoadGenerator) this.second).loadData != ((ModelLoadData) this.first)) {
            return;
        }
        // Cacheable data is parked in dataToCache and the job is rescheduled rather than delivered
        // now. Null data is never cached and goes straight to onDataFetcherReady.
        if (data != null && (((SourceLoadGenerator) this.second).helper.diskCacheStrategy.isDataCacheable(
            ((ModelLoadData) this.first).fetcher.getDataSource()))) {
            ((SourceLoadGenerator) this.second).dataToCache = data;
            ((SourceLoadGenerator) this.second).callback.reschedule();
            return;
        }
        ((SourceLoadGenerator) this.second).callback.onDataFetcherReady(((ModelLoadData) this.first).sourceKey, data,
            ((ModelLoadData) this.first).fetcher, ((ModelLoadData) this.first).fetcher.getDataSource(),
            ((SourceLoadGenerator) this.second).originalKey);
    }

    /**
     * Burst callbacks are wrapped so they run on the given executor, while the session's handler
     * is still passed to the platform.
     */
    public int captureBurstRequests(ArrayList list, Executor executor, ExecutorCaptureCallback cb) throws
        CameraAccessException {
        ExecutorCaptureCallback callback = new ExecutorCaptureCallback(executor, cb);
        return ((CameraCaptureSession) first).captureBurst(list, callback,
            ((SessionHandlerParams) second).handler);
    }

    /**
     * Builds one assignment per rollout. The parameter value comes from the active config first,
     * then the defaults, then "". A JSONException on any rollout aborts the whole parse as
     * ConfigClientException.
     */
    public RolloutsState parseRollouts(ConfigSnapshot snapshot) throws ConfigClientException {
        JSONArray rollouts = snapshot.rolloutsMetadata;
        long templateVersion = snapshot.templateVersion;
        HashSet assignments = new HashSet<>();

        for (int index = 0; index < rollouts.length(); index++) {
            try {
                JSONObject rollout = rollouts.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray parameterKeys = rollout.getJSONArray("affectedParameterKeys");
                if (parameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has" +
                            " multiple affected parameter keys." +
                            "Only the first key will be included in RolloutsState. rolloutId:" +
                            " %s, affectedParameterKeys: %s", rolloutId, parameterKeys));
                }
                // Only the first affected key is used. An empty key array yields "" instead of
                // throwing.
                String parameterKey = parameterKeys.optString(0, "");
                ConfigSnapshot active = ((ConfigCache) (this.first)).getCached();
                String parameterValue = null;
                if (active != null) {
                    try {
                        parameterValue = active.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                }

                // A key that is missing from the active config falls back to the defaults, and if
                // it is missing there too, to "".
                if (parameterValue == null) {
                    String defaultValue = null;
                    ConfigSnapshot defaults = ((ConfigCache) (this.second)).getCached();
                    if (defaults != null) {
                        try {
                            defaultValue = defaults.configs.getString(parameterKey);
                        } catch (JSONException e) {
                        }
                    }

                    if (defaultValue != null) {
                        parameterValue = defaultValue;
                    } else {
                        parameterValue = "";
                    }
                }

                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                assignments.add(builder.build());
            } catch (JSONException e) {
                throw new ConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }

        return new RolloutsState(assignments);
    }

    /**
     * A missing AE state and any unknown value both map to 1; unknown values are also logged.
     * PRECAPTURE and SEARCHING both map to 3.
     */
    public int mapAeState() {
        Integer state = ((CaptureResult) (second)).get(CaptureResult.CONTROL_AE_STATE);
        if (state == null) {
            return 1;
        } else {
            int value = state;
            switch (value) {
                case android.hardware.camera2.CaptureResult.CONTROL_AE_STATE_INACTIVE:
                    return 2;
                case android.hardware.camera2.CaptureResult.CONTROL_AE_STATE_PRECAPTURE:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED:
                    return 4;
                case android.hardware.camera2.CaptureResult.CONTROL_AE_STATE_SEARCHING:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AE_STATE_CONVERGED:
                    return 5;
                case android.hardware.camera2.CaptureResult.CONTROL_AE_STATE_LOCKED:
                    return 6;
                default:
                    Logger.warn("C2CameraCaptureResult", "Undefined ae state: " + state);
                    return 1;
            }
        }
    }

    /**
     * A missing or unknown AF mode maps to 1. AUTO and MACRO share 3, both continuous modes share
     * 4, and EDOF and OFF share 2.
     */
    public int mapAfMode() {
        Integer mode = ((CaptureResult) (second)).get(CaptureResult.CONTROL_AF_MODE);
        if (mode == null) {
            return 1;
        } else {
            int value = mode;
            switch (value) {
                case android.hardware.camera2.CaptureResult.CONTROL_AF_MODE_AUTO:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                    return 4;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                    return 4;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_MODE_EDOF:
                    return 2;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_MODE_MACRO:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_MODE_OFF:
                    return 2;
                default:
                    Logger.warn("C2CameraCaptureResult", "Undefined af mode: " + mode);
                    return 1;
            }
        }
    }

    /**
     * A missing or unknown AF state maps to 1. Passive and active scanning both map to 3.
     */
    public int mapAfState() {
        Integer state = ((CaptureResult) (second)).get(CaptureResult.CONTROL_AF_STATE);
        if (state == null) {
            return 1;
        } else {
            int value = state;
            switch (value) {
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_INACTIVE:
                    return 2;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                    return 4;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                    return 5;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                    return 6;
                case android.hardware.camera2.CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                    return 7;
                default:
                    Logger.warn("C2CameraCaptureResult", "Undefined af state: " + state);
                    return 1;
            }
        }
    }

    /**
     * A missing or unknown AWB state maps to 1, and unknown values are logged.
     */
    public int mapAwbState() {
        Integer state = ((CaptureResult) (second)).get(
            CaptureResult.CONTROL_AWB_STATE);
        if (state == null) {
            return 1;
        } else {
            int value = state;
            switch (value) {
                case android.hardware.camera2.CaptureResult.CONTROL_AWB_STATE_INACTIVE:
                    return 2;
                case android.hardware.camera2.CaptureResult.CONTROL_AWB_STATE_SEARCHING:
                    return 3;
                case android.hardware.camera2.CaptureResult.CONTROL_AWB_STATE_CONVERGED:
                    return 4;
                case android.hardware.camera2.CaptureResult.CONTROL_AWB_STATE_LOCKED:
                    return 5;
                default:
                    Logger.warn("C2CameraCaptureResult", "Undefined awb state: " + state);
                    return 1;
            }
        }
    }

    /**
     * Rethrows the platform's checked CameraAccessException as CameraAccessError.
     */
    public CameraCharacteristics getCameraCharacteristicsOrThrow(String cameraId) throws
        CameraAccessError {
        try {
            return ((CameraManager) first).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }

    /** Opens the camera, delivering state callbacks on the given executor. */
    public void openCameraOrThrow(String cameraId, Executor executor,
                                  CameraDevice.StateCallback callback) throws CameraAccessError {
        // Fails fast with NullPointerException on a null executor or callback, before any wrapper
        // is built.
        executor.getClass();
        callback.getClass();
        CameraDevice.StateCallback wrapped = new ExecutorStateCallback(executor, callback);
        try {
            CameraManager manager = (CameraManager) this.first;
            CameraManagerParams params = (CameraManagerParams) this.second;
            manager.openCamera(cameraId, wrapped, params.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessError.from(e);
        }
    }

    /**
     * The id is stored on the fetcher before the callback is told about it. A null callback is
     * allowed.
     */
    @Override
    public void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        AppSetIdCallback callback = (AppSetIdCallback) (this.first);
        AppSetIdFetcher fetcher = (AppSetIdFetcher) (this.second);
        if (successful) {
            String appSetId = ((AppSetIdInfo) task.getResult()).getId();
            fetcher.appSetId = appSetId;

            // the app set id was fetched, notify the caller
            if (callback != null) {
                callback.onAppSetId(appSetId);
            }
        } else {
            Throwable error;
            if (task.getException() != null) {
                error = task.getException();
            } else {
                String msg = "Task failed with unknown exception.";
                // Covers a failed task that carries no exception, so a non-null Throwable is
                // always logged.
                error = new Throwable(msg);
            }

            // an unexpected exception has occurred, log and report it
            String msg = "App Set ID is not available. Unexpected exception occurred: "
                + Log.getStackTraceString(error);
            DiagnosticLog.log(0, 1, msg, true);

            if (callback != null) {
                AppSetIdCallback.reportError(error);
            }
        }

        // signal that the lookup has finished
        ((ReadySignal) fetcher.readySignal).complete(true);
    }

    @Override
    public void onFailure(Throwable error) {
        // Only kind 7 tolerates a failed future. For every other kind, failure is treated as
        // impossible and surfaces as IllegalStateException.
        switch (this.kind) {
            case 7:
                ignoreError(error);
                break;
            default:
                throw new IllegalStateException(
                    "Future should never fail. Did it get completed by GC?", error);
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 7: {
                ((CameraImpl) this.second)
                    .closingSessions.remove((SessionEntry) this.first);
                int stateOrdinal = InternalStates.ordinal(((CameraImpl) this.second).state);
                boolean canClose;
                // The device may be closed only in state ordinal 4, in ordinal 5 while
                // pendingCount is non-zero, or in ordinal 6. Any other state keeps it open.
                if (stateOrdinal == 4 || (stateOrdinal == 5 ?
                    ((CameraImpl) this.second).pendingCount != 0 :
                    stateOrdinal == 6)) {
                    canClose = true;
                } else {
                    canClose = false;
                }
                // The device closes only after every session has been released. The field is
                // cleared afterwards so a later completion cannot close it twice.
                if (canClose && ((CameraImpl) this.second).allSessionsReleased()) {
                    if (((CameraImpl) this.second).cameraDevice != null) {
                        DeviceCloser.close(((CameraImpl) this.second).cameraDevice);
                        ((CameraImpl) this.second).cameraDevice = null;
                    }
                }
                break;
            }
            default: {
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            }
        }
    }

    /**
     * Reuses one wrapper per listener. Registering the same listener twice hands the same wrapper
     * to CameraManager. The map is guarded by its own monitor; the platform call runs outside that
     * lock.
     */
    public void registerAvailabilityCallback2(CallbackExecutor executor, AvailabilityListener listener) {
        AvailabilityCallbackWrapper wrapper;
        {
            CameraManagerParams params = (CameraManagerParams) this.second;
            synchronized (params.callbackMap) {
                wrapper = (AvailabilityCallbackWrapper) params.callbackMap.get(listener);
                if (wrapper == null) {
                    wrapper = new AvailabilityCallbackWrapper(executor, listener);
                    params.callbackMap.put(listener, wrapper);
                }
            }
            ((CameraManager) this.first)
                .registerAvailabilityCallback(wrapper, ((CameraManagerParams) this.second).handler);
        }
    }

    public void saveIntruderTime(int time) {
        // commit writes synchronously and returns only after the write attempt.
        editor = ((SharedPreferences) second).edit();
        editor.putInt("intrudertime", time);
        editor.commit();
    }

    public int setRepeatingRequestSafely(CaptureRequest request, Executor executor,
                                         CameraCaptureSession.CaptureCallback callback) {
        try {
            ExecutorCaptureCallback wrapped = new ExecutorCaptureCallback(executor, callback);
            CameraCaptureSession session = (CameraCaptureSession) this.first;
            SessionHandlerParams params = (SessionHandlerParams) this.second;
            return session.setRepeatingRequest(request, wrapped, params.handler);
        } catch (CameraAccessException e) {
            // The CameraAccessException reaches the caller unchanged even though this method
            // declares no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Removes the listener's wrapper and marks it disabled under the wrapper's own lock before
     * unregistering it. A null or never-registered callback leaves wrapper null.
     */
    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback callback) {
        AvailabilityCallbackWrapper wrapper = null;
        if (callback != null) {
            {
                CameraManagerParams params = (CameraManagerParams) this.second;
                synchronized (params.callbackMap) {
                    wrapper = (AvailabilityCallbackWrapper) params.callbackMap
                        .remove(callback);
                }
            }
        }
        if (wrapper != null) {
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        ((CameraManager) this.first).unregisterAvailabilityCallback(wrapper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Kind 0 prints column names, then each row, with cells joined by " | " and a newline
        // after the last cell. Columns a and b with one row of 1 and 2 print "a | b\n1 | 2\n". A
        // value absent from a row prints as "null".
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder();
                for (int column = 0; column < ((ArrayList) this.first).size(); column++) {
                    builder.append(((CursorColumn) ((ArrayList) this.first).get(column)).name);
                    builder.append(column == ((ArrayList) this.first).size() - 1 ? "\n" : " | ");
                }

                for (ContentValues row : (ArrayList<ContentValues>) this.second) {
                    for (int column = 0; column < ((ArrayList) this.first).size(); column++) {
                        builder.append(row.getAsString(getColumnName(column)));
                        builder.append(column == ((ArrayList) this.first).size() - 1 ? "\n" : " | ");
                    }
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(int kind, Object second, Object first, boolean reversed) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public MultiTypeHolder(LinearLayout layout, View first, View second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * first stays null for this kind.
     */
    public MultiTypeHolder(Delegate delegate) {
        this.kind = 5;
        this.second = delegate;
    }

    /**
     * An empty or null zone id fails the load with error 101 and requests nothing.
     */
    @Override
    public void onInitialized() {
        String zoneId = (String) this.first;
        boolean empty = TextUtils.isEmpty(zoneId);
        RewardedRenderer renderer = (RewardedRenderer) this.second;
        if (empty) {
            AdError error = AdColonyMediationAdapter.createAdapterError(101, "Missing or invalid Zone ID.");
            Log.e(AdColonyMediationAdapter.TAG, error.getMessage());
            renderer.loadCallback.onFailure(error);
            return;
        }
        MediationRewardedAdConfiguration adConfiguration = renderer.adConfiguration;
        AdOptions adOptions = MediationManager.buildAdOptions(adConfiguration);
        AdSdk.setRewardListener(RewardedListener.getInstance());
        // The renderer is held weakly under its zone id, so this map alone does not keep it alive.
        WeakReference reference = new WeakReference<>(renderer);
        // Registration happens before the request, so a response for this zone can find its
        // renderer.
        RewardedListener.listeners.put(zoneId, reference);
        AdSdk.requestAd(zoneId, RewardedListener.getInstance(), adOptions);
    }

    /**
     * Kind 17 starts with two HashMaps and kind 19 leaves both fields null. Every other kind
     * starts with two ArrayLists, which is what addCursorRow and toString expect.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                first = new HashMap<>();
                second = new HashMap<>();
                return;
            case 19:
                return;
            default:
                first = new ArrayList<>();
                second = new ArrayList<>();
                return;
        }
    }

    public MultiTypeHolder(AppSetIdFetcher fetcher) {
        this.kind = 2;
        this.second = fetcher;
        this.first = null;
    }

    public MultiTypeHolder(Context context) {
        this.kind = 14;
        this.first = context;
        this.second = context.getSharedPreferences("UiCallerNameAnnouncer", 0);
    }

    public MultiTypeHolder(CameraCaptureSession session, SessionHandlerParams params) {
        this.kind = 12;
        // Fails fast with NullPointerException on a null session.
        session.getClass();
        this.first = session;
        this.second = params;
    }

    public MultiTypeHolder(StateRegistry registry) {
        this.kind = 9;
        this.first = registry;
        H_2 states = new H_2();
        this.second = states;
        states.k(new CameraStatus(5, null));
    }

    public MultiTypeHolder(Context context, CameraManagerParams params) {
        this.kind = 13;
        this.first = (CameraManager) context.getSystemService("camera");
        this.second = params;
    }

    public MultiTypeHolder(SettingsSource source) {
        this.kind = 16;
        this.second = Y_2.p();
        this.first = source;
    }

    /**
     * Builds one entry per camera id, keyed by id, and all entries share the single
     * CameraSharedState in second. An existing CameraManagerWrapper is reused; otherwise a new one
     * is made on the main-thread handler.
     */
    public MultiTypeHolder(Context context, Object manager, LinkedHashSet cameraIds) throws InitializationError {
        this.kind = 8;
        CameraSharedState sharedState = new CameraSharedState();
        this.first = new HashMap<>();
        this.second = sharedState;
        CameraManagerWrapper managerWrapper = manager instanceof CameraManagerWrapper
            ? (CameraManagerWrapper) manager
            : CameraManagerWrapper.from(context, MainThread.handler());
        context.getClass();
        for (String cameraId : (LinkedHashSet<String>) cameraIds) {
            CameraInfoEntry entry = new CameraInfoEntry(context, cameraId, managerWrapper,
                (CameraSharedState) this.second);
            ((HashMap) this.first).put(cameraId, entry);
        }
    }

    public MultiTypeHolder(CharacteristicsCompat characteristics, PreviewSizeProvider sizeProvider) {
        this.kind = 11;
        OutputSizeQuirk sizeQuirk = new OutputSizeQuirk();
        MeteringConfig config = new MeteringConfig();
        SurfaceTexture texture = new SurfaceTexture(0);
        StreamConfigurationMap map =
            (StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size size;
        // Uses the output size whose area matches the target, else the largest one below it,
        // falling back to the smallest size.
        chosen: {
            if (map == null) {
                Logger.warn("MeteringRepeating", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.");
                size = new Size(0, 0);
            } else {
                Size[] outputSizes = map.getOutputSizes(34);
                if (outputSizes != null) {
                    // Sizes below OutputSizeQuirk.minimumSize are dropped only when the quirk is
                    // present and both brand and model match this one device.
                    if (sizeQuirk.quirk != null && "Huawei".equalsIgnoreCase(Build.BRAND)
                            && "mha-l29".equalsIgnoreCase(Build.MODEL)) {
                        ArrayList filtered = new ArrayList<>();
                        int count = outputSizes.length;
                        for (int i = 0; i < count; i++) {
                            Size candidate = outputSizes[i];
                            if (OutputSizeQuirk.sizeComparator.compare(candidate, OutputSizeQuirk.minimumSize) >= 0) {
                                filtered.add(candidate);
                            }
                        }
                        outputSizes = (Size[]) filtered.toArray(new Size[0]);
                    }
                    // Arrays.asList is backed by outputSizes, so this sort also reorders
                    // outputSizes in place. The loop below depends on that order.
                    List sorted = Arrays.asList(outputSizes);
                    Collections.sort(sorted, new MultiComparator(9));
                    Size previewSize = sizeProvider.getPreviewSize();
                    // Caps the target at 307200 pixels, and the long math avoids int overflow. A
                    // 1920x1080 preview gives 2073600, which is capped to 307200; a 320x240
                    // preview gives 76800, which is used as is.
                    long targetArea = Math.min((long) previewSize.getWidth() * previewSize.getHeight(), 307200L);
                    int count = outputSizes.length;
                    Size smaller = null;
                    int i = 0;
                    // Stops at an exact area match. Sizes at or below the target are remembered as
                    // the current smaller candidate. The first size above the target ends the
                    // search: the last smaller size is used if there is one, otherwise
                    // sorted.get(0).
                    while (i < count) {
                        size = outputSizes[i];
                        long area = (long) size.getWidth() * size.getHeight();
                        if (area == targetArea) {
                            break chosen;
                        }
                        if (area <= targetArea) {
                            i++;
                            smaller = size;
                            continue;
                        }
                        if (smaller != null) {
                            size = smaller;
                            break chosen;
                        }
                        break;
                    }
                    size = (Size) sorted.get(0);
                } else {
                    Logger.warn("MeteringRepeating", "Can not get output size list.");
                    size = new Size(0, 0);
                }
            }
        }
        Logger.info("MeteringRepeating", "MeteringSession SurfaceTexture size: " + size);
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        // The buffer size is set before the Surface is made, so the surface uses the chosen size.
        // A missing map or size list leaves it at 0x0.
        Surface surface = new Surface(texture);
        SessionConfigBuilder sessionBuilder = SessionConfigBuilder.createFrom(config);
        CaptureConfigBuilder captureConfig = sessionBuilder.captureConfig;
        captureConfig.templateType = 1;
        DeferredSurface deferredSurface = new ImmediateSurface(surface);
        this.first = deferredSurface;
        // The kind 10 holder releases this surface and texture in onSuccess once the termination
        // future completes. For kind 10, onFailure throws IllegalStateException rather than
        // ignoring the error.
        FutureUtils.addCallback(FutureUtils.protect(deferredSurface.terminationFuture),
            new MultiTypeHolder(10, surface, texture), DirectExecutors.direct());
        ImmediateSurface immediateSurface = (ImmediateSurface) this.first;
        sessionBuilder.surfaces.add(immediateSurface);
        captureConfig.surfaces.add(immediateSurface);
        // first holds the deferred surface and second holds the built session config that uses it.
        this.second = sessionBuilder.build();
    }

    /**
     * T is erased at runtime, so the cast never fails. The checked exception is thrown without
     * being declared. The method never returns; its return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
        Throwable thrown)
        throws T {
        throw (T) thrown;
    }
}
