/*
 * Runs one of many small jobs chosen by taskType, using owner and payload as whatever objects that
 * job needs, so a single Runnable type can be posted to executors, handlers and views. Type 4
 * drains a SerialExecutor's queue one task at a time through drainQueue, sharing the executor's
 * state field and queue lock with it. Some branches reschedule themselves: type 3 redispatches
 * after a batch, type 8 reposts on each animation frame while settling, and types 16 to 18 repost
 * every 50 ms until a progress count reaches 100. Other branches forward results to callbacks,
 * start animations, handle ad web view messages, or write a file.
 */
package app.runner;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import coroutine.WorkDispatcher;
import coroutine.WorkItem;

import dispatch.EventPayload;
import dispatch.LimitedWorkQueue;

import billinglog.LogEvents;

import ad.view.AdColonyAppState;
import ads.AdColonyCore;
import ad.view.AdContainer;
import ad.view.AdEventMessage;
import ad.view.AdJsonObject;
import ad.view.AdSessionRecord;
import ad.view.AdSessionState;
import ad.view.AdWebView;
import ads.ControllerSetup;
import ads.ControllerWebView;
import ad.view.FileCommandHandler;
import ad.view.MessageBuffer;
import ads.MessagingWebView;
import ads.MraidWebView;
import ads.PendingMessage;
import ad.view.ReplyTask;
import ads.SessionHandler;
import ads.StatusListener;
import ad.view.SdkUtils;
import ad.view.ViewCommandHandler;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;

import app.background.ForegroundUpdater;
import app.background.SerialTask;
import background.TaskQueue;
import app.background.ForegroundRunner;

import billing.BillingConnection;
import billing.BillingListListener;
import billing.BillingResults;
import billing.BillingResult;
import billing.BillingStatusListener;

import callback.TokenCallback;

import activity.RecreationCallbacks;
import activity.RecreationHelper;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.EmptyCoroutineContext;

import app.util.AppUtils;
import app.dispatch.Callback;

import com.elroro.touchmy.phonealarm.R;
import com.elroro.touchmy.phonealarm.activities.AntiPocketActivity;
import com.elroro.touchmy.phonealarm.activities.ChargingDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.MotionDetectionActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissDrag;

import E.AdSdk;

import I5.EventParser;

import app.io.AlarmHelper;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import n.DiagnosticLog;

import androidx.customview.widget.ViewDragHelper;

import executor.SerialExecutor;

import androidx.core.util.Consumer;

import androidx.work.impl.utils.futures.SettableFuture;

import kotlin.jvm.internal.Intrinsics;

import obstruction.ObstructionPurpose;

import observe.ValueListener;

import source.ValueSource;

import tabs.TabsConnection;

import threads.ThreadConfig;

import token.TokenRequest;

import databinding.ActivityBatteryBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import views.ViewRegistry;

/**
 * Each instance is fixed to one branch by taskType, and the meaning of owner and payload depends
 * on that branch, so a constructor caller must supply the exact types that branch casts to.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 28 have their own branch in run(); any other value falls through to the
     * default file-write branch.
     */
    public final int taskType;
    public final Object owner;
    /**
     * Not final because drainQueue stores the task it is running here, which toString reports, and
     * type 3 replaces it with the next queued task.
     */
    public Object payload;
    /**
     * Arguments arrive as (type, payload, owner).
     */
    public TaskRunnable(int taskType, Object payload, Object owner) {
        this.taskType = taskType;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Arguments arrive as (type, owner, payload), the reverse of the other general constructor;
     * the boolean only selects this overload and is not stored.
     */
    public TaskRunnable(int taskType, Object owner, Object payload, boolean ignored) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Worker for a SerialExecutor; payload stays null until drainQueue polls its first task.
     */
    public TaskRunnable(SerialExecutor queue) {
        this.taskType = 4;
        this.owner = queue;
    }

    /**
     * Settle loop for a swipe-dismiss drag; the view is the one reposted on each animation frame,
     * and the boolean is not stored.
     */
    public TaskRunnable(SwipeDismissBehavior behavior, View view, boolean ignored) {
        this.taskType = 8;
        this.owner = behavior;
        this.payload = view;
    }

    /**
     * Drains the task queue, only exiting when there's no more tasks in the queue.
     *
     * @throws Error any error that might be thrown by the tasks.
     */
    public void drainQueue() {
        // Each task starts with the interrupt flag cleared; any flag seen is remembered here so it
        // can be restored when the loop ends.
        boolean interruptedDuringTask = false;
        // Makes the claim of the queue happen once per call, on the first pass under the lock.
        boolean hasSetRunning = false;
        try {
            while (true) {
                // Every read and write of the queue and of state happens under the queue's
                // monitor, which is also the lock run() takes when it resets state after an Error.
                synchronized (((SerialExecutor) owner).queue) {
                    // Choose whether this thread will run or not after acquiring the lock on the
                    // first iteration
                    if (!hasSetRunning) {
                        // State 4 is RUNNING, as toString shows; a worker that finds another
                        // already running leaves at once without polling.
                        if (((SerialExecutor) owner).state == 4) {
                            return;
                        } else {
                            ((SerialExecutor) owner).runCount++;
                            ((SerialExecutor) owner).state = 4;
                            // runCount grows by one each time a worker claims the queue.
                            hasSetRunning = true;
                        }
                    }
                    // The task is polled while holding the lock and kept in payload so toString
                    // can name it while it runs.
                    payload = (Runnable) ((SerialExecutor) owner).queue.poll();
                    // On an empty queue the state goes back to 1 (IDLE) while still holding the
                    // lock, so a later worker's check sees the queue as free.
                    if (payload == null) {
                        ((SerialExecutor) owner).state = 1;
                        return;
                    }
                }

                // Now release the lock and run the task. The interrupt flag is cleared before
                // each task and restored once the loop ends.
                interruptedDuringTask |= Thread.interrupted();
                // The task runs outside the lock, so other threads can add to the queue while it
                // executes.
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged at SEVERE and the loop moves on to the next
                    // task; Errors are not caught here and reach the handler in run() case 4.
                    SerialExecutor.logger.log(
                            Level.SEVERE,
                            "Exception while executing runnable " + payload,
                            e);
                } finally {
                    //noinspection ConstantConditions
                    payload = null;
                }
            }
        } finally {
            // Ensure that if this thread was interrupted, we reset its state.
            if (interruptedDuringTask) {
                // Restores the interrupt status that the per-task clearing removed, so the caller
                // still sees the interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }
    @Override
    public final void run() {
        // Each branch casts owner and payload to its own types; a pairing that does not match
        // throws ClassCastException.
        switch (taskType) {
            // Forwards the outcome of a completed future to a callback.
            case 0: {
                Callback callback = (Callback) owner;
                Object result;
                try {
                    Future<?> future = (Future<?>) payload;
                    // An ExecutionException is unwrapped to its cause before reaching onFailure,
                    // while RuntimeExceptions and Errors from getDone are passed as they are.
                    result = Futures.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    break;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    break;
                }
                // Called outside the try, so an exception thrown by onSuccess itself is never
                // reported to onFailure.
                callback.onSuccess(result);
                break;
            }
            case 1:
                ((WorkDispatcher) owner).handle((WorkItem) payload);
                break;
            case 2: {
                // Runs a task on the current thread with an optional strict policy.
                ThreadConfig config = (ThreadConfig) owner;
                // With strictNetwork set, detectNetwork with penaltyDeath makes any network access
                // on this thread end the process; the policy is set before the task runs.
                if (config.strictNetwork) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                } catch (Throwable th) {
                    // Any Throwable, Errors included, goes to the configured handler instead of
                    // escaping the thread.
                    config.errorHandler.handle(th);
                }
                break;
            }
            case 3: {
                // Runs tasks from the queue back to back on this one runnable instead of
                // dispatching each separately.
                LimitedWorkQueue queue = (LimitedWorkQueue) owner;
                int i = 0;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable th) {
                        // The failure is reported through coroutine exception handling with an
                        // empty context and the batch continues.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    Runnable next = queue.nextTask();
                    // An empty queue ends the batch without redispatching.
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    i++;
                } while (i < 16 || !queue.dispatcher.isDispatchNeeded(queue));
                // Reposting this same runnable lets other work use the thread, and the pending
                // task in payload runs first on the next pass.
                queue.dispatcher.dispatch(queue, this);
                return;
            }
            // Drains a SerialExecutor's queue.
            case 4:
                try {
                    drainQueue();
                    break;
                } catch (Error e3) {
                    // An Error escaping drainQueue would leave state at 4, and the RUNNING check
                    // would then turn every later worker away; resetting to 1 under the lock lets
                    // the next worker drain, and the Error is rethrown.
                    synchronized (((SerialExecutor) owner).queue) {
                        ((SerialExecutor) owner).state = 1;
                    }
                    throw e3;
                }
            case 5: {
                // Stores owner as the callbacks' recreating token.
                RecreationCallbacks callbacks = (RecreationCallbacks) payload;
                callbacks.recreatingToken = owner;
                break;
            }
            case 6: {
                // Stops an activity through RecreationHelper, using the variant that takes a
                // reason string when stopWithReason is non-null and the one without otherwise.
                Object thread = payload;
                Object token = owner;

                try {
                    if (RecreationHelper.stopWithReason != null) {
                        RecreationHelper.stopWithReason.invoke(thread, token, false, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopWithoutReason.invoke(thread, token, false);
                    }
                } catch (RuntimeException th) {
                    // Only an exact RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; every other failure is logged and swallowed.
                    if (th.getClass() == RuntimeException.class
                            && th.getMessage() != null
                            && th.getMessage().startsWith("Unable to stop")) {
                        throw th;
                    }
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                break;
            }
            case 7: {
                // Starts change animations for each entry of one batch of pending changes.
                ArrayList changes = (ArrayList) payload;
                Iterator it = changes.iterator();
                androidx.recyclerview.widget.ChangeItemAnimator itemAnimator = (androidx.recyclerview.widget.ChangeItemAnimator) owner;
                while (it.hasNext()) {
                    androidx.recyclerview.widget.ItemChangeInfo changeInfo = (androidx.recyclerview.widget.ItemChangeInfo) it.next();
                    itemAnimator.getClass();
                    // Either holder may be null, and each side is animated only when its view
                    // exists.
                    View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
                    View newView = changeInfo.newHolder == null ? null : changeInfo.newHolder.itemView;
                    if (view != null) {
                        long changeDuration = itemAnimator.changeDuration;
                        ViewPropertyAnimator duration = view.animate().setDuration(changeDuration);
                        // The holder is added to changeAnimations as its animation starts.
                        itemAnimator.changeAnimations.add(changeInfo.oldHolder);
                        // The old view moves by (toX - fromX, toY - fromY) and fades out. For example, fromX = 10
                        // and toX = 40 give a translationX of 30.
                        duration.translationX(changeInfo.toX - changeInfo.fromX);
                        duration.translationY(changeInfo.toY - changeInfo.fromY);
                        // The old view fades to alpha 0; the listener is built with 0 for the old
                        // side and 1 for the new side.
                        duration
                                .alpha(0.0f)
                                .setListener(new androidx.recyclerview.widget.ChangeAnimationListener(itemAnimator, changeInfo, duration, view, 0))
                                .start();
                    }
                    if (newView != null) {
                        long newChangeDuration = itemAnimator.changeDuration;
                        ViewPropertyAnimator animate = newView.animate();
                        itemAnimator.changeAnimations.add(changeInfo.newHolder);
                        // The new view animates from its current offsets back to 0,0 and to full
                        // alpha over the same change duration.
                        animate
                                .translationX(0.0f)
                                .translationY(0.0f)
                                .setDuration(newChangeDuration)
                                .alpha(1.0f)
                                .setListener(new androidx.recyclerview.widget.ChangeAnimationListener(itemAnimator, changeInfo, animate, newView, 1))
                                .start();
                    }
                }
                // The list is emptied and removed from changesList only after every animation in it has been
                // started.
                changes.clear();
                itemAnimator.changesList.remove(changes);
                break;
            }
            case 8: {
                // Continues a settle step; while the drag helper exists and continueSettling(true)
                // returns true, this runnable reposts itself on the view's next animation frame,
                // and it stops once settling is done.
                ViewDragHelper dragHelper = SwipeDismissDrag.of((SwipeDismissBehavior) owner);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    ((View) payload).postOnAnimation(this);
                }
                break;
            }
            // Loads the URL held in owner into the web view.
            case 9:
                ((WebView) payload).loadUrl((String) owner);
                break;
            case 10:
                ((Consumer) payload).accept(owner);
                break;
            case 11: {
                // Each listener gets the source's current value, read anew for each listener, and
                // lastValue is written before deliver, so it holds what that listener was given.
                for (ValueListener listener : (List<ValueListener>) payload) {
                    Object value = listener.lastValue = ((ValueSource) owner).value;
                    listener.deliver(listener.target, value);
                }
                break;
            }
            case 12: {
                BillingConnection connection = (BillingConnection) payload;
                // Reports a fixed error result to the listener after logging the failure; cases 12
                // and 13 differ only in the second code passed to LogEvents.failure and in the
                // listener type.
                BillingResult status = BillingResults.ERROR_RESULT;
                connection.logger.logFailure(LogEvents.failure(24, 3, status));
                ((BillingStatusListener) owner).onStatus(status);
                break;
            }
            case 13: {
                BillingConnection connection = (BillingConnection) payload;
                BillingResult status = BillingResults.ERROR_RESULT;
                connection.logger.logFailure(LogEvents.failure(24, 9, status));
                zzaf emptyList = zzaf.zzk();
                BillingListListener listener = (BillingListListener) owner;
                // The listener gets the same error result plus the list from zzk.
                listener.onResponse(status, emptyList);

                break;
            }
            case 14: {
                // Runs owner, and the finally block makes the queue schedule its next task even
                // when the run throws; the exception still propagates.
                TaskQueue taskQueue = (TaskQueue) payload;
                try {
                    ((Runnable) owner).run();
                } finally {
                    taskQueue.scheduleNext();
                }
                break;
            }
            case 15: {
                ForegroundRunner task = (ForegroundRunner) owner;
                ForegroundInfo foregroundInfo;
                Logger logger;
                String tag;
                try {
                    // get() blocks until the future holds a value; a missing ForegroundInfo
                    // becomes an IllegalStateException, so both failure kinds end in
                    // task.future.setException.
                    foregroundInfo = (ForegroundInfo) ((SettableFuture) this.payload).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important ("
                                + task.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    logger = Logger.get();
                    tag = ForegroundRunner.TAG;
                } catch (Throwable th) {
                    task.future.setException(th);
                    // Leaves the branch so the foreground update below is not attempted after a
                    // failure.
                    break;
                }
                try {
                    logger.debug(tag, "Updating notification for " + task.workSpec.workerClassName);
                    // The worker is marked as running in the foreground before the notification
                    // update is scheduled.
                    task.worker.setRunInForeground(true);
                    SettableFuture future = task.future;
                    ForegroundUpdater foregroundUpdater = (ForegroundUpdater) task.foregroundUpdater;
                    foregroundUpdater.getClass();
                    // future2 is completed by the SerialTask on a background thread, and setFuture
                    // ties task.future to it, so the task's future finishes when that update
                    // finishes.
                    SettableFuture future2 = SettableFuture.create();
                    SerialTask serialTask = new SerialTask(foregroundUpdater, future2, task.worker.getId(), foregroundInfo, task.context);
                    ((TaskExecutor) foregroundUpdater.workTaskExecutor).executeOnBackgroundThread(serialTask);
                    future.setFuture(future2);
                } catch (Throwable th) {
                    task.future.setException(th);
                }
                break;
            }
            case 16: {
                    // One tick of a progress animation; it reposts itself every 50 ms, so from 0
                    // it takes 100 ticks, about 5 seconds, to reach 100.
                    AntiPocketActivity activity = (AntiPocketActivity) this.payload;
                    final Handler handler = (Handler) owner;

                    if (activity.progress < 100) {
                        activity.progress++;

                        ActivityBatteryBinding binding = activity.binding;
                        if (binding == null) {
                            // throwUninitializedProperty always throws, so the throw null after it
                            // only satisfies control flow; every binding access below repeats this
                            // check.
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.progressBar.setProgress(activity.progress);

                        // Posted before the completion check, so at 100 one more run is queued;
                        // that run finds progress not below 100, does nothing and ends the loop.
                        handler.postDelayed(this, 50L);

                        // On the tick that reaches 100, the done view is shown, the bar hidden,
                        // the status text set, the service started if needed and the icon tinted.
                        if (activity.progress == 100) {
                            ActivityBatteryBinding batteryBinding = activity.binding;
                            if (batteryBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            batteryBinding.doneView.setVisibility(View.VISIBLE);

                            batteryBinding = activity.binding;
                            if (batteryBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            batteryBinding.progressBar.setVisibility(View.GONE);

                            batteryBinding = activity.binding;
                            if (batteryBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            batteryBinding.statusText.setText(activity.getResources().getString(R.string.an_sc_pock_de) );

                            if (!AppUtils.isServiceRunning(activity)) {
                                // A start is requested only when isServiceRunning reports the
                                // service is not running.
                                ContextCompat.startForegroundService(activity, new Intent(activity, AntiTheftService.class));
                            }

                            int color = activity.getResources().getColor(R.color.green_btn);
                            // SRC_ATOP paints the color only over the icon's existing pixels,
                            // keeping its shape and transparency.
                            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                            batteryBinding = activity.binding;
                            if (batteryBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            batteryBinding.statusIcon.setColorFilter(colorFilter);
                        }
                    }

                break;
            }
            case 17: {
                // Same progress loop as case 16, differing only in its activity and status text.
                ChargingDetectionActivity chargingDetectionActivity = (ChargingDetectionActivity) this.payload;
                final Handler handler = (Handler) owner;
                if (chargingDetectionActivity.progress < 100) {
                    chargingDetectionActivity.progress++;
                    ActivityBatteryBinding binding = chargingDetectionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.progressBar.setProgress(chargingDetectionActivity.progress);
                    handler.postDelayed(this, 50L);

                    if (chargingDetectionActivity.progress == 100) {
                        ActivityBatteryBinding batteryBinding = chargingDetectionActivity.binding;
                        if (batteryBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        batteryBinding.doneView.setVisibility(View.VISIBLE);

                        batteryBinding = chargingDetectionActivity.binding;
                        if (batteryBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        batteryBinding.progressBar.setVisibility(View.GONE);

                        batteryBinding = chargingDetectionActivity.binding;
                        if (batteryBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        batteryBinding.statusText.setText(chargingDetectionActivity.getResources().getString(R.string.an_prot_enab) );

                        if (!AppUtils.isServiceRunning(chargingDetectionActivity)) {
                            ContextCompat.startForegroundService(chargingDetectionActivity, new Intent(chargingDetectionActivity, AntiTheftService.class));
                        }

                        int color = chargingDetectionActivity.getResources().getColor(R.color.green_btn);
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                        binding = chargingDetectionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.statusIcon.setColorFilter(colorFilter);
                    }
                }
                break;
            }
            case 18: {
                // Same progress loop as case 16, differing only in its activity and status text.
                MotionDetectionActivity motionDetectionActivity = (MotionDetectionActivity) this.payload;
                final Handler handler = (Handler) owner;
                if (motionDetectionActivity.progress < 100) {
                    motionDetectionActivity.progress++;
                    ActivityBatteryBinding binding = motionDetectionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.progressBar.setProgress(motionDetectionActivity.progress);
                    handler.postDelayed(this, 50L);

                    if (motionDetectionActivity.progress == 100) {
                        ActivityBatteryBinding batteryBinding = motionDetectionActivity.binding;
                        if (batteryBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        batteryBinding.doneView.setVisibility(View.VISIBLE);

                        batteryBinding = motionDetectionActivity.binding;
                        if (batteryBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        batteryBinding.progressBar.setVisibility(View.GONE);

                        batteryBinding = motionDetectionActivity.binding;
                        if (batteryBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        batteryBinding.statusText.setText(motionDetectionActivity.getResources().getString(R.string.st_wk) );

                        if (!AppUtils.isServiceRunning(motionDetectionActivity)) {
                            ContextCompat.startForegroundService(motionDetectionActivity, new Intent(motionDetectionActivity, AntiTheftService.class));
                        }

                        int color = motionDetectionActivity.getResources().getColor(R.color.green_btn);
                        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                        binding = motionDetectionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.statusIcon.setColorFilter(colorFilter);
                    }
                }
                break;
            }
            case 19:
                ((TabsConnection) owner).callback.onMessageChannelReady((Bundle) payload);
                break;
            case 20: {
                String token = (String) payload;
                TokenRequest request = (TokenRequest) owner;
                // A non-empty token goes to the listener's onSuccess, an empty one to onEmpty; a
                // null token throws on isEmpty.
                if (!token.isEmpty()) {
                    ((TokenCallback) request.callback).listener.onSuccess(token);
                } else {
                    ((TokenCallback) request.callback).onEmpty();
                }
                break;
            }
            case 21: {
                // Looks up the session state for the id held in owner and passes it to the result
                // callback.
                AdSessionState state = AdColonyCore.sessionStateFor((String) owner);
                ((AppUtils) payload).onResult(state);
                break;
            }
            case 22: {
                // Handles a request to set up a web view: reuses a module view or creates a new
                // one, registers it under the message's id and replies with its module ids.
                AdContainer controller = ((ViewCommandHandler) owner).container;
                controller.getClass();
                AdEventMessage adcMessage = (AdEventMessage) payload;
                AdJsonObject options = adcMessage.data;
                int nextWebViewId = options.getInt("id");
                boolean isModule = options.getBoolean("is_module");
                AdWebView webView = null;
                AdColonyAppState appState = AdSdk.getAppState();
                // Module views already exist in the app state and are looked up by module_id
                // instead of being created.
                if (isModule) {
                    webView =
                            (AdWebView) appState.moduleWebViews.get(
                                    options.getInt("module_id"));
                    // An unknown module_id is logged and the branch ends without registering a
                    // view or sending a reply.
                    if (webView == null) {
                        DiagnosticLog.log(
                                0, 0, "Module WebView created with invalid id", false);
                        controller.registerObstruction(webView, ObstructionPurpose.OTHER);
                        break;
                    }
                    webView.configure(adcMessage, nextWebViewId, controller);
                    webView.initModule();
                } else {
                    try {
                        // A RuntimeException during creation disables the SDK core and the branch
                        // ends without sending a reply.
                        webView =
                                AdWebView.create(
                                        controller.context,
                                        adcMessage,
                                        nextWebViewId,
                                        controller);
                    } catch (RuntimeException e) {
                        DiagnosticLog.log(
                                0,
                                0,
                                e.toString() + ": during WebView initialization." + " Disabling AdColony.",
                                false);
                        AdColonyCore.disable();
                        controller.registerObstruction(webView, ObstructionPurpose.OTHER);
                        break;
                    }
                }
                // The same view is stored in both maps under the id from the message's "id" field.
                controller.webViews.put(nextWebViewId, webView);
                controller.views.put(nextWebViewId, webView);
                AdJsonObject message =
                        new AdJsonObject();
                // The reply always carries module_id, and carries mraid_module_id only for an
                // MraidWebView.
                EventParser.putInt(webView.getWebViewModuleId(), "module_id", message);
                if (webView instanceof MraidWebView) {
                    EventParser.putInt(
                            ((MraidWebView) webView).getAdcModuleId(),
                            "mraid_module_id",
                            message);
                }
                // The reply is sent before the view is registered as an obstruction.
                adcMessage.reply(message).send();
                controller.registerObstruction(webView, ObstructionPurpose.OTHER);
                break;
            }
            case 23: {
                // Does nothing when messages are disabled; otherwise the owner text is placed as
                // the argument expression of ADC3_update and the view's adcId is passed in single
                // quotes.
                MessagingWebView messagingWebView = (MessagingWebView) payload;
                if (messagingWebView.getEnableMessages()) {
                    messagingWebView.evaluate(
                         "NativeLayer.dispatch_messages(ADC3_update(" + ((String) owner) + "), '" + messagingWebView.adcId + "');");
                }
                break;
            }
            case 24: {
                // Finds the session record keyed by the message's "id" field.
                AdSessionRecord record = (AdSessionRecord) ((ConcurrentHashMap) ((SessionHandler) owner).registry.sessions)
                        .get(((AdEventMessage) payload).data.getString("id"));
                if (record != null) {
                    D.AdSessionListener callback = record.handler;
                    if (callback != null) {
                        callback.getClass();
                    }
                }
                break;
            }
            case 25: {
                // Builds a Controller.create message holding the device info, a file path, origin
                // 0 and the next message id, then creates and loads a controller web view for the
                // Context in payload.
                AdJsonObject info = (AdJsonObject) AdSdk.getAppState().getDeviceInfo();
                AdJsonObject message =
                        new AdJsonObject();
                EventParser.putString(info, "os_name", "android");
                // The fixed name is appended directly, so the path has a separator there only if
                // basePath ends with one.
                String filePath = AdSdk.getAppState().getStorage().basePath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5";
                EventParser.putString(message, "filepath", filePath);
                EventParser.putObject(message, "info", info);
                EventParser.putInt(0, "m_origin", message);
                // Post-increment: a counter at 5 gives this message id 5 and leaves the counter at
                // 6.
                EventParser.putInt(((ControllerSetup) owner).nextMessageId++, "m_id", message);
                EventParser.putString(message, "m_type", "Controller.create");

                AdEventMessage createMessage = new AdEventMessage(message);
                try {
                    ControllerWebView controllerView = new ControllerWebView((android.content.Context) payload, 1, createMessage);
                    controllerView.load();
                } catch (RuntimeException e) {
                    // A failure to build the web view disables the SDK core instead of
                    // propagating.
                    DiagnosticLog.log(
                            0,
                            0,
                            e.toString() + ": during WebView initialization." + " Disabling AdColony.",
                            false);
                    AdColonyCore.disable();
                }
                break;
            }
            case 26: {
                String key = (String) payload;
                try {
                    // Sends nothing when no listener is registered for the key; any
                    // RuntimeException in this branch is swallowed.
                    StatusListener listener = AdSdk.getAppState().statusListeners.get(key);
                    if (listener == null) {
                        break;
                    }
                    String value = (String) owner;
                    // The value is attached only when hasValue is true for the key or for the
                    // value.
                    EventPayload status = new EventPayload(6);
                    if (SdkUtils.hasValue(key) || SdkUtils.hasValue(value)) {
                        status.value = value;
                    }
                    listener.onStatus(status);
                    break;
                } catch (RuntimeException e) {
                    break;
                }
            }
            case 27:
                ((ReplyTask) owner).response.reply((AdJsonObject) payload).send();
                break;
            case 28:
                ((ArrayList) ((MessageBuffer) owner).messages).add((PendingMessage) payload);
                break;
            // Writes data to a file requested by a message; every taskType not handled above lands
            // here.
            default: {
                FileCommandHandler fileHandler = (FileCommandHandler) owner;
                fileHandler.resource.getClass();
                AdEventMessage request = (AdEventMessage) payload;
                AdJsonObject options = request.data;
                String filepath = options.getString("filepath");
                String data = options.getString("data");
                // Only an encoding of exactly "utf8" sets the flag; any other text leaves it
                // false.
                boolean encode =
                        options.getString("encoding").equals("utf8");
                // Storage is updated before its base path is read for the check below.
                AdSdk.getAppState().getStorage().update();
                AdJsonObject reply =
                        new AdJsonObject();
                try {
                    // The write proceeds only when the canonical target lies under the storage
                    // base path; otherwise an IOException leads to the failure reply.
                    if (!isInsideBase(AdSdk.getAppState().getStorage().basePath, filepath)) {
                        throw new IOException("File path outside storage: " + filepath);
                    }
                    AlarmHelper.writeFile(filepath, data, encode);

                    EventParser.putBoolean(reply, "success", true);
                    request.reply(reply).send();
                } catch (IOException e) {

                    // On IOException the reply goes out through logResult with success set to
                    // false.
                    DiagnosticLog.logResult(reply, "success", false, request, reply);
                }
                // The resource is released after either outcome of the write.
                AlarmHelper.release(fileHandler.resource);
                break;
            }
        }
    }

    /**
     * Both paths are made canonical, resolving "..", "." and links, then the target's parents are
     * walked up to the root looking for the base directory. Example: base /data/x and path
     * /data/x/a/../b.txt give /data/x/b.txt, whose parent matches, so the result is true;
     * /data/xy/f never reaches /data/x, so it is false, though a string prefix test would pass it.
     * A path equal to the base also returns true, and either null returns false.
     */
    private static boolean isInsideBase(String base, String path) throws IOException {
        if (base == null || path == null) {
            return false;
        }
        File baseDir = new File(base).getCanonicalFile();
        for (File f = new File(path).getCanonicalFile(); f != null; f = f.getParentFile()) {
            if (f.equals(baseDir)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Type 0 shows the callback, type 4 shows the running task or the queue state, and other
        // types use Object's default.
        switch (taskType) {
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + owner;
            case 4:
                Runnable currentlyRunning = (Runnable) payload;
                if (currentlyRunning != null) {
                    return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
                }
                String queueStateString;
                // State codes 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; any other code
                // prints "null".
                switch (((SerialExecutor) owner).state) {
                    case 1:
                        queueStateString = "IDLE";
                        break;
                    case 2:
                        queueStateString = "QUEUING";
                        break;
                    case 3:
                        queueStateString = "QUEUED";
                        break;
                    case 4:
                        queueStateString = "RUNNING";
                        break;
                    default:
                        queueStateString = "null";
                        break;
                }
                return "SequentialExecutorWorker{state=" + queueStateString + "}";
            default:
                return super.toString();
        }
    }
}
