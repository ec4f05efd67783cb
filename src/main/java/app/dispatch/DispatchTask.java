/*
 * Packs one of many small deferred actions into a Runnable so it can be handed to an executor, a
 * Handler or a scheduler. The kind field picks the action, and source and extra carry the two
 * objects it works on; their types depend on kind. run() switches on kind and casts both objects,
 * so a task built with objects of the wrong type for its kind only throws a ClassCastException
 * when it runs. The actions include delivering a finished future to a Callback or chained future,
 * billing timeouts, WorkManager scheduling, progress animations that repost themselves, and ad SDK
 * commands that create, remove or destroy views and reply to event messages. Any kind without its
 * own case, negative ones included, falls to the default file-removal action. The task holds no
 * state beyond its three final fields; the progress cases rely on counters kept by their
 * activities.
 */
package app.dispatch;

import com.elroro.touchmy.phonealarm.R;
import ad.view.AdColonyAppState;
import ad.view.AdContainer;
import ad.view.AdEventMessage;
import ad.view.AdJsonObject;
import ad.view.AdSessionOptions;
import ad.view.AdSessionRecord;
import ad.view.AdSessionState;
import ads.AdColonyCore;
import ad.view.AdVideoView;
import ad.view.ContainerCommands;
import ad.view.AdWebView;
import ad.view.FileCommandHandler;
import ad.view.ModuleRegistry;
import ad.view.ModuleView;
import ads.MraidWebView;
import ad.view.OmidSession;
import ad.view.PendingAdAction;
import ad.view.SdkUtils;
import ad.view.VideoOverlayView;
import ad.view.ViewCommandHandler;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.work.impl.workers.ConstraintTrackingState;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.background.ForegroundRunner;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResults;
import app.billing.PurchasesReceiver;
import app.billing.ResultListener;
import billinglog.LogEvents;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.content.ContextCompat;
import app.completion.Completer;
import E.AdSdk;
import n.DiagnosticLog;
import app.display.ScreenMetrics;
import I5.EventParser;
import app.fonts.ImageHost;

import app.handlers.JobHandler;
import o.CallbackHolder;
import app.imaging.HardwareBitmapState;
import app.io.AlarmHelper;
import app.jobs.Job;
import kotlin.Unit;
import app.lifecycle.ActivityTracker;
import app.mediation.RewardedAdManager;
import app.mediation.RewardedAdSession;

import app.nodes.ValueNode;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import app.rewards.EarnedReward;
import app.runner.ChainedFuture;
import app.runner.Futures;
import com.bumptech.glide.util.Util;
import text.StringUtils;
import app.support.TaskQueue;
import app.tasks.QueuedTask;
import app.text.ToStringBuilder;

import app.util.AppUtils;
import app.work.DelayedWorkScheduler;

import com.elroro.touchmy.phonealarm.activities.BatteryFullActivity;
import com.elroro.touchmy.phonealarm.activities.EarPhoneDetectionActivity;
import com.elroro.touchmy.phonealarm.activities.WifiDetectionActivity;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import com.facebook.appevents.Helpers;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchTask implements Runnable {
  /**
   * Selects the branch of run() and toString(); values 0 to 28 have their own case in run(), and
   * any other value runs the default branch.
   */
  public final int kind;
  /**
   * First operand, whose expected type differs per kind, for example a Future for kind 0 and a
   * WebView for kind 13.
   */
  public final Object source;
  /**
   * Second operand; for kinds 14 to 16 it is the Handler that reposts this same task.
   */
  public final Object extra;


   /**
    * Stores the operands as given; nothing is checked until run() casts them.
    */
   public DispatchTask(int kind, Object source, Object extra) {
      this.kind = kind;
      this.source = source;
      this.extra = extra;
   }

   // Same as the three-argument constructor with the two objects in reverse order; the flag only selects this overload.
   public DispatchTask(int kind, Object extra, Object source, boolean swapped) {
      this.kind = kind;
      this.extra = extra;
      this.source = source;
   }

   @Override
   public final void run() {
      // Each case casts source and extra to the types its kind expects and returns right after its
      // action, so no case falls through into the next.
      switch(this.kind) {
         // Kind 0: source is a Future that is expected to be done already, and extra is the
         // Callback to notify.
         case 0: {
            Callback callback = (Callback)this.extra;
            Future future = (Future)this.source;
            Object result;

            try {
               // An ExecutionException is unwrapped so the callback sees the computation's own
               // exception; CancellationException is a RuntimeException, so a cancelled future
               // also ends in onFailure, with that exception itself.
               result = Futures.getDone(future);
            } catch (ExecutionException e) {
               callback.onFailure(e.getCause());
               return;
            } catch (RuntimeException | Error e) {
               callback.onFailure(e);
               return;
            }

            // onSuccess runs outside the try, so an exception it throws propagates to whatever
            // runs this task instead of being routed to onFailure.
            callback.onSuccess(result);
            return;
         }
         // Kind 1: hands the QueuedTask in extra to the TaskQueue in source.
         case 1:
            ((TaskQueue)this.source).enqueue((QueuedTask)this.extra);
            return;
         // Kind 2: copies the outcome of the finished source future into the chained future in
         // extra.
         case 2: {
            ChainedFuture chained = (ChainedFuture)this.extra;

            try {
               Object value = Futures.getDone((ListenableFuture)this.source);
               Completer completer = chained.completer;
               // With no completer set, the value is simply not delivered.
               if (completer != null) {
                  completer.set(value);
               }
            } catch (CancellationException e) {
               // Cancelling the input cancels the chained future too; passing false means a
               // running task is not interrupted.
               chained.cancel(false);
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               Completer completer = chained.completer;
               if (completer != null) {
                  completer.setException(cause);
               }
            } finally {
               // Runs on every path, including a RuntimeException that escapes, so the chained
               // future stops referring to its input once the input has finished.
               chained.inputFuture = null;
            }

            return;
         }
         // Kind 3: resumes the continuation in source with Unit on the dispatcher in extra,
         // without dispatching again.
         case 3:
            ((CancellableContinuation)this.source).resumeUndispatched((CoroutineDispatcher)this.extra, Unit.INSTANCE);
            return;
         // Kind 4: passes the Job in source to JobHandler.handle together with the handler in
         // extra.
         case 4:
            JobHandler.handle((JobHandler)this.extra, (Job)this.source);
            return;
         // Kind 5: detaches the ActivityTracker in extra from the Application's activity lifecycle
         // callbacks.
         case 5:
            ((Application)this.source).unregisterActivityLifecycleCallbacks((ActivityTracker)this.extra);
            return;
         // Kind 6: runs once the first frame has been drawn; extra holds the waiting view state
         // and source is the draw listener to detach.
         case 6: {
            HardwareBitmapState state = HardwareBitmapState.getInstance();
            // Glide's Util.assertMainThread throws off the main thread, and the view tree observer
            // below must be touched on that thread.
            Util.assertMainThread();
            state.allowedByAppState.set(true);
            com.bumptech.glide.manager.FirstFrameWaiter waiter = (com.bumptech.glide.manager.FirstFrameWaiter)this.extra;
            waiter.state.firstFrameSet = true;
            View view = waiter.view;
            ViewTreeObserver.OnDrawListener drawListener = (ViewTreeObserver.OnDrawListener)this.source;
            // Removing the listener stops this task from firing on later frames; the pending
            // collection is then emptied.
            view.getViewTreeObserver().removeOnDrawListener(drawListener);
            waiter.state.pending.clear();
            return;
         }
         // Kind 7: delivers the Typeface in extra to the host's font callback, and does nothing if
         // none is set.
         case 7: {
            FontCallback fontCallback = (FontCallback)((ImageHost)this.source).fontCallback;
            if (fontCallback != null) {
               fontCallback.onFontRetrieved((Typeface)this.extra);
            }
            return;
         }
         // Kind 8: schedules the single WorkSpec in source through the scheduler held by extra.
         case 8: {
            Logger logger = Logger.get();
            String tag = DelayedWorkScheduler.TAG;
            WorkSpec item = (WorkSpec)this.source;
            // The scheduler takes an array, so the one spec is wrapped in a one-element array.
            WorkSpec[] items = new WorkSpec[1];
            items[0] = item;
            logger.debug(tag, StringUtils.concat("Scheduling work ", item.id));
            ((DelayedWorkScheduler)this.extra).scheduler.schedule(items);
            return;
         }
         // Kind 9: forwards a billing result to the purchases listener with a null purchase list,
         // or only logs when no listener is registered.
         case 9: {
            BillingConnection client = (BillingConnection)this.source;
            BillingResult outcome = (BillingResult)this.extra;
            if (((PurchasesReceiver)client.broadcastHolder.target).listener != null) {
               ((PurchasesReceiver)client.broadcastHolder.target).listener.onPurchasesUpdated(outcome, null);
            } else {
               zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
            }
            return;
         }
         // Kind 10: a timeout guard for a billing task; it does nothing if the future in source
         // has already finished or been cancelled.
         case 10: {
            Future future = (Future)this.source;
            if (!future.isDone() && !future.isCancelled()) {
               // Cancels with interruption and then runs the optional timeout action in extra;
               // that action runs only when this cancel path is taken.
               future.cancel(true);
               zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
               Runnable onTimeout = (Runnable)this.extra;
               if (onTimeout != null) {
                  onTimeout.run();
               }
            }
            return;
         }
         case 11: {
            // Kind 11: reports a timed-out request by logging a failure entry built from
            // BillingResults.TIMEOUT, then answering the listener in extra with that result and an
            // empty list.
            BillingResult timeout = BillingResults.TIMEOUT;
            ((BillingConnection)this.source).logger.logFailure(LogEvents.failure(24, 7, timeout));
            ArrayList list = new ArrayList<>();
            ((ResultListener)this.extra).onResult(timeout, list);
            return;
         }
         case 12: {
            // Kind 12: the SettableFuture in source adopts the worker's foreground-info future, so
            // it completes when that future does.
            com.google.common.util.concurrent.ListenableFuture foregroundInfoAsync = ((ForegroundRunner)this.extra).worker.getForegroundInfoAsync();
            ((SettableFuture)this.source).setFuture(foregroundInfoAsync);
            return;
         }
         // Kind 13: loads the URL string in extra into the WebView in source.
         case 13:
            ((WebView)this.source).loadUrl((String)this.extra);
            return;
         case 14: {
            // Advances the progress bar one step every 50 ms until it reaches 100.
            BatteryFullActivity activity = (BatteryFullActivity)this.source;
            int current = activity.progress;
            if (current < 100) {
               // The task reposts itself before checking for 100. Starting from 0 it runs 100
               // counting steps, about 5 seconds; the run after the counter reaches 100 finds it
               // no longer below 100 and stops the loop.
               int next = activity.progress = current + 1;
               activity.binding.progressBar.setProgress(next);
               ((Handler)this.extra).postDelayed(this, 50L);
               // Only the step that lands exactly on 100 shows the completion view, hides the bar,
               // sets the status text and tints the icon, so this block runs once per loop.
               if (activity.progress == 100) {
                  activity.binding.completeView.setVisibility(0);
                  activity.binding.progressBar.setVisibility(8);
                  String string = activity.getResources().getString(R.string.battery_full_on);
                  activity.binding.statusText.setText(string);
                  // The foreground service is started only when AppUtils reports that it is not
                  // already running.
                  if (!AppUtils.isServiceRunning(activity)) {
                     ContextCompat.startForegroundService(activity, new Intent(activity, AntiTheftService.class));
                  }

                  // SRC_ATOP recolours the icon's visible pixels with the green colour while
                  // keeping its transparency.
                  int color = activity.getResources().getColor(R.color.green_btn);
                  PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                  activity.binding.statusIcon.setColorFilter(filter);
               }
            }
            return;
         }
         // Kind 15: the same stepping as kind 14, but on the earphone screen's tapCount counter
         // and earphone status text.
         case 15: {
            EarPhoneDetectionActivity activity = (EarPhoneDetectionActivity)this.source;
            int current = activity.tapCount;
            if (current < 100) {
               int next = activity.tapCount = current + 1;
               activity.binding.progressBar.setProgress(next);
               ((Handler)this.extra).postDelayed(this, 50L);
               if (activity.tapCount == 100) {
                  activity.binding.completeView.setVisibility(0);
                  activity.binding.progressBar.setVisibility(8);
                  String string = activity.getResources().getString(R.string.earphone_on);
                  activity.binding.statusText.setText(string);
                  if (!AppUtils.isServiceRunning(activity)) {
                     ContextCompat.startForegroundService(activity, new Intent(activity, AntiTheftService.class));
                  }

                  int color = activity.getResources().getColor(R.color.green_btn);
                  PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                  activity.binding.statusIcon.setColorFilter(filter);
               }
            }
            return;
         }
         // Kind 16: the same stepping again, driven by pendingValue and showing the Wi-Fi status
         // text.
         case 16: {
            WifiDetectionActivity activity = (WifiDetectionActivity)this.source;
            int current = activity.pendingValue;
            if (current < 100) {
               int next = activity.pendingValue = current + 1;
               activity.binding.progressBar.setProgress(next);
               ((Handler)this.extra).postDelayed(this, 50L);
               if (activity.pendingValue == 100) {
                  activity.binding.completeView.setVisibility(0);
                  activity.binding.progressBar.setVisibility(8);
                  String string = activity.getResources().getString(R.string.wifi_on);
                  activity.binding.statusText.setText(string);
                  if (!AppUtils.isServiceRunning(activity)) {
                     ContextCompat.startForegroundService(activity, new Intent(activity, AntiTheftService.class));
                  }

                  int color = activity.getResources().getColor(R.color.green_btn);
                  PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                  activity.binding.statusIcon.setColorFilter(filter);
               }
            }
            return;
         }
         // Kind 17: resolves the worker's future with retry when constraints are unmet; otherwise
         // the future follows the delegate future in source.
         case 17:
            // The check and the set happen under one lock, so code that synchronizes on the same
            // lock cannot run between them.
            synchronized(ConstraintTrackingState.lock((ConstraintTrackingWorker)this.extra)) {
               if (ConstraintTrackingState.constraintsUnmet((ConstraintTrackingWorker)this.extra)) {
                  ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.extra;
                  ListenableWorker.Result retry = ListenableWorker.Result.retry();
                  ConstraintTrackingState.future(worker).set(retry);
               } else {
                  ConstraintTrackingState.future((ConstraintTrackingWorker)this.extra).setFuture((com.google.common.util.concurrent.ListenableFuture)this.source);
               }
            }
            return;
         // Kind 18: looks up the session state for the zone id string in extra and passes it to
         // the options object in source.
         case 18: {
            AdSessionState state = AdColonyCore.sessionStateFor((String)this.extra);
            ((AdSessionOptions)this.source).onSessionState(state);
            return;
         }
         // Kind 19: the same lookup, keyed by the record's zoneId, with the result passed to
         // onResult.
         case 19: {
            AdSessionState state = AdColonyCore.sessionStateFor(((AdSessionRecord)this.extra).zoneId);
            ((AppUtils)this.source).onResult(state);
            return;
         }
         // Kind 20: adds a progress overlay to the video view's container, 4 density units square
         // and pinned to the container's bottom edge.
         case 20: {
            Context context = (Context)this.source;
            AdVideoView videoView = (AdVideoView)this.extra;
            videoView.progressView = new VideoOverlayView(videoView, context);
            float density = videoView.density;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(density * 4.0F),
                  (int)(density * 4.0F));
            // The top margin is the container height minus the overlay height; for example,
            // density 2.0 gives an 8 px square and, in an 800 px container, a 792 px top margin.
            params.setMargins(0, videoView.parentContainer.height - (int)(videoView.density * 4.0F), 0, 0);
            params.gravity = 0;
            videoView.parentContainer.addView(videoView.progressView, params);
            return;
         }
         // Kind 21: removes the view whose id the message carries from both the views map and the
         // webViews map.
         case 21: {
            AdContainer container = ((ViewCommandHandler)this.extra).container;
            AdEventMessage message = (AdEventMessage)this.source;
            int id = message.data.optInt("id");
            AdColonyAppState appState = AdSdk.getAppState();
            // Both removals run before the check, so if only one map had the id, that entry is
            // still dropped; the web view stays attached and the id is reported as missing.
            View view = (View)container.views.remove(Integer.valueOf(id));
            AdWebView webView = (AdWebView)container.webViews.remove(Integer.valueOf(id));
            if (webView != null && view != null) {
               // A module view also releases its module id in the registry before it is detached.
               if (webView instanceof ModuleView) {
                  ModuleRegistry registry = appState.getModuleRegistry();
                  ModuleView moduleView = (ModuleView)webView;
                  registry.release(((MraidWebView)moduleView).getAdcModuleId());
               }

               container.removeView(webView);
            } else {
               // When either entry is absent, the message type and the id text go to
               // CallbackHolder.reportMissing.
               CallbackHolder holder = appState.getCallbackHolder();
               String idText = n.Messages.prefixed(id, "");
               String type = message.type;
               holder.getClass();
               CallbackHolder.reportMissing(type, idText);
            }
            return;
         }
         case 22: {
            AdSessionRecord record = (AdSessionRecord)((ConcurrentHashMap)((ContainerCommands)this.extra).holder.sessions).get(((AdEventMessage)this.source).data.optString("id"));
            if (record != null) {
               D.AdSessionListener listener = record.handler;
               if (listener != null) {
                  listener.getClass();
               }
            }
            return;
         }
         // Kind 23: builds a new ad container for the session named in the message, registers its
         // view commands and replies success; nothing happens when AdSdk has no app context.
         case 23: {
            CallbackHolder holder = ((ContainerCommands)this.extra).holder;
            holder.getClass();
            Context appContext = AdSdk.appContext;
            if (appContext != null) {
               AdEventMessage message = (AdEventMessage)this.source;
               AdJsonObject payload = message.data;
               String sessionId = payload.optString("ad_session_id");
               Context applicationContext = appContext.getApplicationContext();
               // Every map and list is created here before any listener is added, and all numeric
               // state starts at zero.
               AdContainer container = new AdContainer(applicationContext);
               container.currentScale = 0.0F;
               container.currentVolume = 0.0;
               container.currentX = 0;
               container.currentY = 0;
               container.context = applicationContext;
               container.adSessionId = sessionId;
               // The background starts as opaque black and becomes fully transparent (0) only when
               // the message sets transparent.
               container.setBackgroundColor(-16777216);
               container.videoViews = new HashMap<>();
               container.textViews = new HashMap<>();
               container.webViews = new HashMap<>();
               container.imageViews = new HashMap<>();
               container.nativeViews = new HashMap<>();
               container.overlayViews = new HashMap<>();
               container.views = new HashMap<>();
               container.listeners = new ArrayList<>();
               container.messageTypes = new ArrayList<>();
               AdJsonObject options = message.data;
               if (options.optBoolean("transparent")) {
                  container.setBackgroundColor(0);
               }

               container.containerId = options.optInt("id");
               container.width = options.optInt("width");
               container.height = options.optInt("height");
               container.moduleId = options.optInt("module_id");
               container.viewabilityEnabled = options.optBoolean("viewability_enabled");
               // Only container id 1 starts as primary; a non-zero width in the message clears the
               // flag again further down.
               container.primary = container.containerId == 1;
               AdColonyAppState appState = AdSdk.getAppState();
               // When width and height are both 0, the size comes from the screen bounds
               // (full-screen bounds if useFullScreen is set) and no layout params are set;
               // otherwise the given size becomes the layout params.
               if (container.width == 0 && container.height == 0) {
                  Rect rect;
                  if (container.useFullScreen) {
                     appState.getScreenMetrics().getClass();
                     rect = ScreenMetrics.getFullScreenBounds();
                  } else {
                     appState.getScreenMetrics().getClass();
                     rect = ScreenMetrics.getScreenBounds();
                  }

                  container.width = rect.width();
                  container.height = rect.height();
               } else {
                  container.setLayoutParams(new FrameLayout.LayoutParams(container.width, container.height));
               }

               // The create and destroy commands for video, web, text and image views each get a
               // ViewCommandHandler whose second argument, 0 to 7, selects the command. They are
               // registered in the same order as the message types below.
               ViewCommandHandler videoCreate = new ViewCommandHandler(container, 0);
               AdSdk.addListener("VideoView.create", videoCreate);
               container.listeners.add(videoCreate);
               ViewCommandHandler videoDestroy = new ViewCommandHandler(container, 1);
               AdSdk.addListener("VideoView.destroy", videoDestroy);
               container.listeners.add(videoDestroy);
               ViewCommandHandler webCreate = new ViewCommandHandler(container, 2);
               AdSdk.addListener("WebView.create", webCreate);
               container.listeners.add(webCreate);
               ViewCommandHandler webDestroy = new ViewCommandHandler(container, 3);
               AdSdk.addListener("WebView.destroy", webDestroy);
               container.listeners.add(webDestroy);
               ViewCommandHandler textCreate = new ViewCommandHandler(container, 4);
               AdSdk.addListener("TextView.create", textCreate);
               container.listeners.add(textCreate);
               ViewCommandHandler textDestroy = new ViewCommandHandler(container, 5);
               AdSdk.addListener("TextView.destroy", textDestroy);
               container.listeners.add(textDestroy);
               ViewCommandHandler imageCreate = new ViewCommandHandler(container, 6);
               AdSdk.addListener("ImageView.create", imageCreate);
               container.listeners.add(imageCreate);
               ViewCommandHandler imageDestroy = new ViewCommandHandler(container, 7);
               AdSdk.addListener("ImageView.destroy", imageDestroy);
               container.listeners.add(imageDestroy);
               // messageTypes records the eight names registered above, in the same order as
               // listeners.
               container.messageTypes.add("VideoView.create");
               container.messageTypes.add("VideoView.destroy");
               container.messageTypes.add("WebView.create");
               container.messageTypes.add("WebView.destroy");
               container.messageTypes.add("TextView.create");
               container.messageTypes.add("TextView.destroy");
               container.messageTypes.add("ImageView.create");
               container.messageTypes.add("ImageView.destroy");
               // A hidden VideoView (visibility 8, GONE) is added up front, and clipping to
               // padding is turned off.
               container.videoView = new VideoView(container.context);
               container.videoView.setVisibility(8);
               container.addView(container.videoView);
               container.setClipToPadding(false);
               // Viewability tracking starts 200 ms later and receives the advanced_viewability
               // flag.
               if (container.viewabilityEnabled) {
                  boolean advanced = message.data.optBoolean("advanced_viewability");
                  SdkUtils.runDelayed(new com.bumptech.glide.manager.ViewabilityTask(1, container, advanced), 200L);
               }

               ((HashMap)holder.containers).put(sessionId, container);
               // The container is stored in holder.containers first. On the early return for a
               // missing session record it stays registered, but no success reply is sent; with
               // width 0 it is attached to that record.
               if (payload.optInt("width") == 0) {
                  AdSessionRecord record = (AdSessionRecord)((ConcurrentHashMap)holder.sessions).get(sessionId);
                  if (record == null) {
                     CallbackHolder.reportMissing(message.type, sessionId);
                     return;
                  }

                  record.container = container;
               } else {
                  container.primary = false;
               }

               // Replies to the original message with success set to true.
               AdJsonObject response = new AdJsonObject();
               EventParser.putBoolean(response, "success", true);
               message.reply(response).send();
            }
            return;
         }
         // Kind 24: destroys the container stored under the message's ad_session_id, or reports it
         // missing.
         case 24: {
            CallbackHolder holder = ((ContainerCommands)this.extra).holder;
            AdEventMessage message = (AdEventMessage)this.source;
            String sessionId = message.data.optString("ad_session_id");
            AdContainer container = (AdContainer)((HashMap)holder.containers).get(sessionId);
            if (container == null) {
               CallbackHolder.reportMissing(message.type, sessionId);
            } else {
               holder.destroyContainer(container);
            }
            return;
         }
         // Kind 25: reports video completion for the rewarded session of the zone, and grants the
         // reward only when success is true.
         case 25: {
            RewardedAdManager rewardedAds = ((AdColonyAppState)this.extra).rewardedAds;
            AdJsonObject payload = ((AdEventMessage)this.source).data;
            int amount = payload.optInt("reward_amount");
            String rewardName = payload.optString("reward_name");
            boolean success = payload.optBoolean("success");
            String zoneId = payload.optString("zone_id");
            rewardedAds.getClass();
            RewardedAdSession session = RewardedAdManager.findAd(zoneId);
            if (session != null) {
               MediationRewardedAdCallback rewardedCallback = session.rewardedCallback;
               if (rewardedCallback != null) {
                  // onVideoComplete fires even for unsuccessful views; with no session or no
                  // callback, nothing is reported.
                  rewardedCallback.onVideoComplete();
                  if (success) {
                     EarnedReward reward = new EarnedReward();
                     reward.type = rewardName;
                     reward.amount = amount;
                     session.rewardedCallback.onUserEarnedReward(reward);
                  }
               }
            }
            return;
         }
         // Kind 26: wraps an event for a measurement session into a custom controller message.
         case 26: {
            AdJsonObject event = new AdJsonObject();
            AdJsonObject body = new AdJsonObject();
            OmidSession session = (OmidSession)this.extra;
            EventParser.putInt(session.sessionType, "session_type", body);
            EventParser.putString(body, "session_id", session.sessionId);
            EventParser.putString(body, "event", (String)this.source);
            EventParser.putString(event, "type", "iab_hook");
            // The body is sent as a JSON string under message, not as a nested object; an event
            // name E yields message text that holds session_type, session_id and E.
            EventParser.putString(event, "message", body.toString());
            new AdEventMessage(0, "CustomMessage.controller_send", event).send();
            return;
         }
         // Kind 27: shows the dialog from the builder in source and keeps it in the holder,
         // marking it as shown first.
         case 27: {
            com.bumptech.glide.manager.DialogHolder dialogHolder = (com.bumptech.glide.manager.DialogHolder)this.extra;
            dialogHolder.shown = true;
            dialogHolder.dialog = ((AlertDialog.Builder)this.source).show();
            return;
         }
         // Kind 28: performs the pending ad action, then asks the ad manager to refresh.
         case 28:
            ((PendingAdAction)this.source).perform();
            ((AdColonyAppState)this.extra).getAdManager().refresh();
            return;
         // Any other kind deletes the file named by the message's filepath, replies with whether
         // the removal succeeded, and then releases the handler's resource.
         default: {
            AdEventMessage message = (AdEventMessage)this.source;
            String filepath = message.data.optString("filepath");
            File file = new File(filepath);
            FileCommandHandler handler = (FileCommandHandler)this.extra;
            handler.resource.getClass();
            AdSdk.getAppState().getStorage().update();
            AdJsonObject response = new AdJsonObject();
            if (AlarmHelper.removeFile(file)) {
               DiagnosticLog.logResult(response, "success", true, message, response);
            } else {
               DiagnosticLog.logResult(response, "success", false, message, response);
            }

            // The resource is released after both outcomes.
            AlarmHelper.release(handler.resource);
            return;
         }
      }
   }

   @Override
   public String toString() {
      // Only kind 0 gets a custom description, naming the class and holding the callback; other
      // kinds use Object's default.
      switch(this.kind) {
         case 0: {
            ToStringBuilder builder = new ToStringBuilder(DispatchTask.class.getSimpleName());
            // The node is appended to the builder's linked list by linking it after tail and then
            // moving tail to it.
            ValueNode node = new ValueNode(21);
            ((ValueNode)builder.tail).next = node;
            builder.tail = node;
            node.value = (Callback)this.extra;
            return builder.toString();
         }
         default:
            return super.toString();
      }
   }
}
