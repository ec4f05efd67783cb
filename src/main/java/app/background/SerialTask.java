/*
 * Runs one of three unrelated jobs, chosen by the mode its constructor sets; the five generic
 * fields hold different things in each mode. Mode 0 finishes a foreground request from
 * ForegroundUpdater by completing its SettableFuture. Mode 1 builds and sends an ad session
 * request for a zone, and registers a record and a timeout runnable under a fresh session id. Mode
 * 2 builds a session holder and, under the manager's lock, claims the pending session id before
 * storing the holder and passing it on.
 */
package app.background;

import B.DeviceInfo;

import android.content.Context;
import android.graphics.Rect;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

import o.AdSessionManager;

import ad.view.SessionWebView;
import ad.view.SessionContainer;
import ad.view.T_2;
import ad.view.AdEventMessage;
import ad.view.AdJsonObject;
import ad.view.n1_2;
import ad.view.o1_2;
import ad.view.u0;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SerialTask implements Runnable {
    /**
     * Picks the branch in run. Mode 0 and mode 1 have their own cases, and every other value, in
     * practice 2, takes the default branch.
     */
    public final int mode;
    public final Object context;
    public final Object owner;
    /**
     * The key holds the UUID in mode 0, the zone id in mode 1 and the session options in mode 2,
     * so its cast in run must match the mode.
     */
    public final Object key;
    public final Object target;
    public final Object value;

    /**
     * Builds a mode-2 task. Here value holds the session id that run removes from pendingHolders
     * and uses as the key in builtHolders.
     */
    public SerialTask(AdSessionManager callbackHolder, Context context, AdEventMessage message, t1.h_2 sessionOptions, String sessionId) {
        this.mode = 2;
        this.owner = callbackHolder;
        this.context = context;
        this.target = message;
        this.key = sessionOptions;
        this.value = sessionId;
    }

    public SerialTask(ForegroundUpdater foregroundUpdater, SettableFuture future, UUID uuid, ForegroundInfo info, Context context) {
        this.mode = 0;
        this.owner = foregroundUpdater;
        this.target = future;
        this.key = uuid;
        this.value = info;
        this.context = context;
    }

    /**
     * Builds a mode-1 task. Here owner holds the timeout source, whose a() gives the delay for the
     * timeout runnable, and context holds the optional request options.
     */
    public SerialTask(t1.b callback, String zoneId, D.m_2 listener, Q1.h_2 options, D.l_2 timeoutSource) {
        this.mode = 1;
        this.target = callback;
        this.key = zoneId;
        this.value = listener;
        this.context = options;
        this.owner = timeoutSource;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // The state check and service start run only when the future is not
                    // cancelled. In every case that does not throw, the future is completed with
                    // null.
                    if (!((SettableFuture) this.target).isCancelled()) {
                        // The same string id is used for the DAO lookup, the processor call and
                        // the service intent.
                        String uuid = ((UUID) this.key).toString();
                        WorkInfo.State state = ((ForegroundUpdater) this.owner).workSpecDao.getState(uuid);
                        // No state, or a finished one, ends the step here. The exception
                        // is not thrown to the caller; the catch block passes it to the future.
                        if (state == null || state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((Processor) ((ForegroundUpdater) this.owner).tracker).startForeground(uuid, (ForegroundInfo) this.value);
                        ((Context) this.context).startService(SystemForegroundDispatcher.createStartForegroundIntent((Context) this.context, uuid, (ForegroundInfo) this.value));
                    }
                    ((SettableFuture) this.target).set(null);
                    return;
                } catch (Throwable error) {
                    ((SettableFuture) this.target).setException(error);
                    return;
                }
            case 1:
                u0 appState = u0.h();
                n1_2 adSessionCallback = (n1_2) this.target;
                // The request goes on only when flags B and C of the state are both false.
                // Otherwise the message goes to n().f and the callback is passed to o1_2.h.
                if (!appState.B && !appState.C) {
                    u0 readyState = u0.h();
                    readyState.D.a(15000L);
                    // The request continues when D.a is true after the 15000 ms call, or when
                    // u0.i() is false. Otherwise the callback goes to o1_2.h.
                    if (readyState.D.a || !u0.i()) {
                        HashMap hashMap = appState.u;
                        String zoneId = (String) this.key;
                        t1.n_2 adSessionState = (t1.n_2) hashMap.get(zoneId);
                        // A zone with no entry in u gets a fresh t1.n_2, used only for the check
                        // below. The new object is not put into the map.
                        if (adSessionState == null) {
                            adSessionState = new t1.n_2(zoneId);
                        }
                        int zoneState = adSessionState.c;
                        // A zone state of 1 or 2 stops the request and hands the callback to
                        // o1_2.h. Any other value, such as 0, builds a request.
                        if (zoneState != 2 && zoneState != 1) {
                            o1_2.s(adSessionCallback);
                            // If a() is true after o1_2.s, nothing is registered or sent.
                            if (adSessionCallback.a()) {
                                return;
                            }
                            AdSessionManager callbackHolder = appState.k();
                            long timeout = ((D.l_2) this.owner).a();
                            callbackHolder.getClass();
                            // This one id keys the record, keys the timeout runnable and is sent
                            // as the request's "id".
                            String sessionId = o1_2.d();
                            u0 requestState = u0.h();
                            t1.m_2 adSessionRecord = new t1.m_2(sessionId, (D.m_2) this.value, (String) this.key);
                            AdJsonObject request = new AdJsonObject();
                            I5.EventParser.put(request, "zone_id", (String) this.key);
                            I5.EventParser.putBoolean(request, "fullscreen", true);
                            requestState.l().getClass();
                            // Width and height come from the full-screen bounds. For example, a
                            // 1080x2340 rectangle sends width 1080 and height 2340.
                            Rect bounds = app.display.ScreenMetrics.getFullScreenBounds();
                            I5.EventParser.putInt(bounds.width(), "width", request);
                            I5.EventParser.putInt(bounds.height(), "height", request);
                            I5.EventParser.putInt(0, "type", request);
                            I5.EventParser.put(request, "id", sessionId);
                            Q1.h_2 adOptions = (Q1.h_2) this.context;
                            // Options are attached only when both the options and their c object
                            // are non-null. Only then does the record's d point at them.
                            if (adOptions != null) {
                                AdJsonObject optionsJson = (AdJsonObject) adOptions.c;
                                if (optionsJson != null) {
                                    adSessionRecord.d = adOptions;
                                    I5.EventParser.putObject(request, "options", optionsJson);
                                }
                            }
                            ((ConcurrentHashMap) callbackHolder.records).put(sessionId, adSessionRecord);
                            ((ConcurrentHashMap) callbackHolder.timeouts).put(sessionId, new T_2(callbackHolder, sessionId, zoneId, timeout, 1));
                            new AdEventMessage(1, "AdSession.on_request", request).send();
                            o1_2.f((Runnable) ((ConcurrentHashMap) callbackHolder.timeouts).get(sessionId), timeout);
                            return;
                        }
                        o1_2.h(adSessionCallback);
                        return;
                    }
                    o1_2.h(adSessionCallback);
                    return;
                }
                u0.h().n().f(0, 0, "The AdColony API is not available while AdColony is disabled.", false);
                o1_2.h(adSessionCallback);
                return;
            default:
                t1.g_2 adSessionHolder = null;
                // If building the holder throws, the holder stays null and the error text goes to
                // the diagnostic log. The failure is then reported below, but only if the session
                // id is still pending.
                try {
                    adSessionHolder = new t1.g_2((Context) this.context, (AdEventMessage) this.target, (t1.h_2) this.key);
                } catch (RuntimeException e) {
                    n.DiagnosticLog.log(0, 0, "" + e.toString(), true);
                }
                // The claim and the store share one lock. Of two tasks with the same session id,
                // only the first to remove it from pendingHolders continues.
                synchronized (((AdSessionManager) this.owner).lock) {
                    // Only a task that still finds sessionId in pendingHolders goes on. Otherwise the result is
                    // dropped without any callback.
                    if (((ConcurrentHashMap) ((AdSessionManager) this.owner).pendingHolders).remove((String) this.value) == null) {
                        return;
                    }
                    // Once claimed, a failed build is reported by posting E.c_2 with the options
                    // and code 29 through o1_2.p. Nothing is stored in builtHolders.
                    if (adSessionHolder == null) {
                        AdSessionManager callbackHolder2 = (AdSessionManager) this.owner;
                        t1.h_2 adSessionOptions = (t1.h_2) this.key;
                        callbackHolder2.getClass();
                        o1_2.p(new E.c_2(adSessionOptions, 29));
                        return;
                    }
                    ((Map) ((AdSessionManager) this.owner).builtHolders).put((String) this.value, adSessionHolder);
                }
                // This runs after the lock is released. The options' d is moved onto the holder
                // here and cleared below, before the holder is passed to e.
                adSessionHolder.setOmidManager(((t1.h_2) this.key).d);
                SessionWebView webView = adSessionHolder.getWebView();
                // The web view is attached only when the holder's k and its web view are both
                // non-null.
                if ((adSessionHolder.k != null) && (webView != null)) {
                    AdSessionManager manager = u0.h().k();
                    String viewId = webView.viewId;
                    SessionContainer adContainer = webView.container;
                    manager.getClass();
                    o1_2.p(new n.AttachWebViewTask(manager, viewId, webView, adContainer, 2));
                }
                ((t1.h_2) this.key).d = null;
                ((t1.h_2) this.key).e(adSessionHolder);
        }
    }

}
