package ad.view;

import android.hardware.camera2.CameraAccessException;
import android.util.Log;

import androidx.drawerlayout.widget.DrawerLayout;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.elroro.touchmy.phonealarm.services.ImageCaptureService;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import E.ViewFinder;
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

/**
 * Each callback casts target to the type it expects, and which type that is depends on the
 * constructor and taskType used. Calling a callback on an instance built for another use throws
 * ClassCastException.
 */
public class ResultHandler implements FeatureCallback, t0.b, F.c_2, t0.i_2, OnEventTrackingSucceededListener, OnSuccessListener, OnFailureListener, OnCanceledListener, T3.a_2 {
    public final int taskType;
    public Object target;

    /**
     * The flag is ignored and target stays null until it is assigned elsewhere.
     */
    public ResultHandler(int taskType, boolean flag) {
        this.taskType = taskType;
    }

    @Override
    public void sendOdtMessage(Object info) {
        // A null info still sends a reply, carrying an empty object with no "odt" key.
        SuccessResult successInfo = ((SuccessResult)info);
        AdJsonObject m = new AdJsonObject();
        if(successInfo != null) {
            EventParser.putObject(m, "odt", successInfo.toJson());
        }

        ((AdEventMessage)target).reply(m).send();
    }

    @Override
    public Object b(t0.a_2 functionArg) {
        return ((q8.l_2)target).invoke(functionArg);
    }

    public void sendAdInfo() {
        AdWebView ad = (AdWebView)target;
        // Geometry is only written while the module is not yet initialized; afterwards this is a
        // no-op.
        if(ad.getModuleInitialized()) {
            return;
        }

        AdColonyAppState appState = ViewFinder.getAppState();
        appState.getDeviceInfo().getClass();
        float density_scale = ((float)B.g0_2.m());  // get_screen_density();
        AdJsonObject obj = ad.getInfo();
        EventParser.putInt(ThreadUtils.orientationCode(ThreadUtils.getOrientation()), "app_orientation", obj);
        EventParser.putInt(ThreadUtils.getX(ad), "x", obj);
        EventParser.putInt(ThreadUtils.getY(ad), "y", obj);
        // Pixel sizes are divided by the screen density and truncated, e.g. 1080 px at density
        // 2.75 gives 392.
        EventParser.putInt(((int)(((float)ad.getCurrentWidth())/density_scale)), "width", obj);
        EventParser.putInt(((int)(((float)ad.getCurrentHeight())/density_scale)), "height", obj);
        EventParser.putString(obj, "ad_session_id", ad.getAdSessionId());
    }

    public void onServiceError(B.M_2 error) {
        ImageCaptureService imageCaptureService = (ImageCaptureService)target;
        Log.e(imageCaptureService.tag, "onError: " + error.getMessage());
        imageCaptureService.stopSelf();
    }

    @Override
    public Object f() {
        F5.q_2 source = (F5.q_2)target;
        return new z3.i_2(((S3.h_2)source.c), ((A5.f_2)source.d));
    }

    /**
     * Type 2 keeps the payload JSON as target, and toString prints it. A null obj gets a fresh
     * empty payload, and every construction stamps a new heartbeat time.
     */
    public ResultHandler(AdJsonObject obj) {
        this.taskType = 2;
        AdJsonObject payload;
        if(obj != null) {
            payload = obj.getObject("payload");
        }
        else {
            payload = new AdJsonObject();
        }

        this.target = payload;
        EventParser.putString(payload, "heartbeatLastTimestamp", DateFormats.heartbeatFormat.format(new Date()));
    }

    @Override
    public Object a(q8.p_2 transform, i8.f_2 continuation) {
        w0.c_2 update = new w0.c_2(transform, null);
        return ((t0.i_2)target).a(update, continuation);
    }

    public ResultHandler(DrawerLayout mDrawer, d2.q_2 mDrawerToggle) {
        this.taskType = 4;
        this.target = mDrawerToggle;
    }

    /**
     * Type 14 holds a repository. Every other type holds a one-shot latch that onCanceled,
     * onFailure(Exception) and the default onSuccess branch count down.
     */
    public ResultHandler(int taskType) {
        this.taskType = taskType;
        switch(taskType) {
            case 14: {
                y.l_2 boltAdRepository = (y.l_2)y.j.a.b(y.l_2.class);
                this.target = boltAdRepository;
                return;
            }
            default: {
                this.target = new CountDownLatch(1);
            }
        }
    }

    @Override
    public D8.i_2 getData() {
        return ((t0.i_2)target).getData();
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
        y1.i_2 mElrino = (y1.i_2)target;
        mElrino.c.append(eventSuccessResponseData.toString()).append("\n\n");
        U1.a_2.c.k(String.valueOf(mElrino.c));
    }

    @Override
    public void onSuccess(Object result) {
        // Types 5, 6 and 7 ignore success. Any other type must hold a CountDownLatch here.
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

    @Override
    public void onFailure(Throwable error) {
        switch(this.taskType) {
            case 5: {
                boolean surfaceClosed = error instanceof C.u_2;
                C.U_2 sessionConfig = null;
                // For a closed surface, only the first session config that lists it is used. Only
                // that config's first surface is posted, and no state change or error report
                // follows.
                if(surfaceClosed) {
                    v.o_2 camera = (v.o_2)this.target;
                    C.v_2 closedSurface = ((C.u_2)error).b;
                    for(C.U_2 candidate : (Collection<C.U_2>)camera.b.o()) {
                        if(Collections.unmodifiableList(candidate.a).contains(closedSurface)) {
                            sessionConfig = candidate;
                            break;
                        }
                    }
                    if(sessionConfig != null) {
                        v.o_2 cameraImpl = (v.o_2)this.target;
                        cameraImpl.getClass();
                        E.e_2 executor = j9.a_2.v();
                        List surfaces = sessionConfig.e;
                        if(!surfaces.isEmpty()) {
                            B.E_2 firstSurface = (B.E_2)surfaces.get(0);
                            cameraImpl.e("Posting surface closed", new Throwable());
                            executor.execute(new com.facebook.internal.s_2(firstSurface, sessionConfig));
                            return;
                        }
                    }
                    return;
                }
                if(error instanceof CancellationException) {
                    ((v.o_2)this.target).e("Unable to configure camera cancelled", null);
                }
                else {
                    // Only in state 4 is the camera moved to state 4 with the error attached,
                    // before the error is logged by kind.
                    if(((v.o_2)this.target).y_3 == 4) {
                        ((v.o_2)this.target).s(4, new B.f_2(4, error), true);
                    }
                    if(error instanceof CameraAccessException) {
                        ((v.o_2)this.target).e("Unable to configure camera due to " + error.getMessage(), null);
                    }
                    else if(error instanceof TimeoutException) {
                        X5.v0_2.j("Camera2CameraImpl",
                                "Unable to configure camera " + ((v.o_2)this.target).j_3.a + ", timeout!");
                    }
                }
                return;
            }
            case 6: {
                synchronized(((v.Q_2)this.target).a) {
                    ((v.a0_2)((v.Q_2)this.target).e.c).p();
                    int state = v.m_2.f(((v.Q_2)this.target).l);
                    // A failed open is only reported, and the session only reset, in states 3, 5
                    // or 6, and never for a cancellation.
                    if((state == 3 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
                        X5.v0_2.v("CaptureSession", "Opening session with fail ".concat(v.m_2.h(((v.Q_2)this.target).l)), error);
                        ((v.Q_2)this.target).b();
                    }
                }
                return;
            }
            default: {
                v.a0_2 session = (v.a0_2)this.target;
                session.m();
                P5.u_2 repository = session.b;
                // Notify every session opened before this one.
                for(v.a0_2 other : (ArrayList<v.a0_2>)repository.r()) {
                    // Only sessions listed before this one get m(). If this session is not in the
                    // list, every listed session gets it.
                    if(other == session) {
                        break;
                    }
                    other.m();
                }
                // Removal happens under the repository's lock on b.
                synchronized(repository.b) {
                    ((LinkedHashSet)repository.e).remove(session);
                }
            }
        }
    }
}
