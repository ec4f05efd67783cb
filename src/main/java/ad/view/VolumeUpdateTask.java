/*
 * Applies a volume change for one ad session when run. If the session id matches the holder's
 * current manager, that manager is updated directly. Otherwise the manager is found through the
 * tracker's container for that id.
 */
package ad.view;

import controller.AdController;


public final class VolumeUpdateTask implements Runnable {
    public final OmidVolumeHolder holder;
    public final String adSessionId;
    public final String eventType;
    public final float volume;

    public VolumeUpdateTask(OmidVolumeHolder holder, String adSessionId, String eventType, float volume) {
        this.holder = holder;
        this.adSessionId = adSessionId;
        this.eventType = eventType;
        this.volume = volume;
    }

    @Override
    public final void run() {
        if (this.adSessionId.equals(this.holder.manager.sessionId)) {
            this.holder.manager.updateVolume(this.eventType, this.volume);
        } else {
            AdContainer container = AdController.get().getTracker().containers.get(this.adSessionId);
            OmidManager omidManager;
            if (container != null) {
                omidManager = container.getOmidManager();
            } else {
                omidManager = null;
            }

            // An unknown session id, or a container without a manager, is skipped without any
            // update.
            if (omidManager != null) {
                omidManager.updateVolume(this.eventType, this.volume);
            }
        }
    }
}
