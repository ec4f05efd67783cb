/*
 * Runs one of several setup jobs for the shared app state, chosen by taskType, on whatever thread
 * executes it. Type 0 activates Omid with the application context and creates its partner object.
 * Type 1 builds a launch request from device info and submits it to the owner's request queue.
 * Type 2 starts a new thread running a type 1 task when settings allow it, and any other type runs
 * owner.pendingTask. The owner's omidActive and omidPartner persist between runs, so a repeated
 * type 0 run redoes only the steps not yet done.
 */
package ad.view;

import android.content.Context;

import E.AdSdk;
import I5.EventParser;
import n.DiagnosticLog;

public final class AdSetupTask implements Runnable {
    public final int taskType;
    public final AdColonyAppState owner;

    public AdSetupTask(AdColonyAppState adColonyAppState, int taskType) {
        this.taskType = taskType;
        this.owner = adColonyAppState;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                Context context = AdSdk.context;
                AdColonyAppState adColonyAppState = this.owner;
                // Activation is tried only while not yet active and once a context exists; on
                // failure the flag stays false so a later run tries again.
                if (!adColonyAppState.omidActive && context != null) {
                    try {
                        a7.Omid.activate(context.getApplicationContext());
                        adColonyAppState.omidActive = true;
                    }
                    catch (IllegalArgumentException illegalArgumentException) {
                        DiagnosticLog.report(0, 0, "IllegalArgumentException when activating Omid", true);
                        adColonyAppState.omidActive = false;
                    }
                }
                // The partner is built once, only after activation succeeded; a failure here
                // clears omidActive, so the next run repeats activation as well.
                if (!adColonyAppState.omidActive || adColonyAppState.omidPartner != null) return;
                try {
                    c9.Preconditions.checkNotEmpty("AdColony", "Name is null or empty");
                    c9.Preconditions.checkNotEmpty("4.8.0", "Version is null or empty");
                    adColonyAppState.omidPartner = new I7.Partner(2);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    DiagnosticLog.report(0, 0, "IllegalArgumentException when creating Omid Partner", true);
                    adColonyAppState.omidActive = false;
                }
                return;
            }
            case 1: {
                AdJsonObject request = new AdJsonObject();
                EventParser.putString(request, "url", AdColonyAppState.launchUrl);
                EventParser.putString(request, "content_type", "application/json");
                AdColonyAppState adColonyAppState = this.owner;
                B.DeviceInfo deviceInfo = (B.DeviceInfo) adColonyAppState.getDeviceInfo();
                H7.Latch latch = (H7.Latch)deviceInfo.latch;
                AdJsonObject content;
                // With the latch already open, the merged device data is used at once. Otherwise
                // info is read first, then latch.await is called with a bound of 2000 before
                // merging. Any exception on that path falls back to merging freshly read data
                // without waiting. Every path drops launch_metadata from the merged content.
                if (latch.open) {
                    content = EventParser.merge(deviceInfo.info(), deviceInfo.extra());
                    content.remove("launch_metadata");
                } else {
                    try {
                        AdJsonObject info = deviceInfo.info();
                        if (!latch.open) {
                            latch.await(2000L);
                        }
                        content = EventParser.merge(info, deviceInfo.extra());
                        content.remove("launch_metadata");
                    }
                    catch (Exception exception) {
                        content = EventParser.merge(deviceInfo.info(), deviceInfo.extra());
                        content.remove("launch_metadata");
                    }
                }
                // The content travels as a JSON string inside the request, not as a nested object.
                EventParser.putString(request, "content", content.toString());
                EventParser.putString(request, "url", AdColonyAppState.launchUrl);
                // When dictionaryMapping is on, the request names its request and response
                // dictionaries under dictionaries_mapping.
                if (adColonyAppState.dictionaryMapping) {
                    AdJsonObject mapping = new AdJsonObject();
                    EventParser.putString(mapping, "request", "la-req-01");
                    EventParser.putString(mapping, "response", "la-res-01");
                    EventParser.putObject(request, "dictionaries_mapping", mapping);
                }
                // The request goes out as a WebServices.post message, queued together with a
                // TypedHolder of kind 3 that wraps this task.
                adColonyAppState.requestQueue.submit(new PendingRequest(new AdEventMessage(0, "WebServices.post", request), new TypedHolder(this, 3)));
                return;
            }
            case 2: {
                // Nothing starts while the settings report disabled; otherwise the launch request
                // is built off the calling thread.
                if (!AdSdk.getAppState().getSettings().enabled) return;
                AdColonyAppState adColonyAppState = this.owner;
                adColonyAppState.getClass();
                AdSetupTask adSetupTask = new AdSetupTask(adColonyAppState, 1);
                new Thread(adSetupTask).start();
                return;
            }
        }
        this.owner.pendingTask.run();
    }
}
