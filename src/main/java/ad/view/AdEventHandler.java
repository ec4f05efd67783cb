/*
 * Applies control messages to an AdVideoView, with eventType choosing one action: 0 plays, 1 moves
 * and resizes, 2 shows or hides, 3 pauses, 4 seeks, and any other value sets the volume and
 * replies. Every branch first checks AdVideoView.matchesMessage, so a handler only acts on
 * messages aimed at its own view. The seek and volume branches also need the view to be prepared.
 * Geometry and visibility changes are mirrored onto progressView only when progressEnabled is set
 * and that view exists.
 */
package ad.view;

import static android.view.Gravity.NO_GRAVITY;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.widget.FrameLayout;

import I5.EventParser;

public final class AdEventHandler implements ViewHandler {
    /**
     * Fixed at construction; values 0 to 4 select a case in onMessage and any other value falls
     * through to the volume branch.
     */
    public final int eventType;
    public final AdVideoView owner;

    public AdEventHandler(AdVideoView adVideoView, int eventType) {
        this.eventType = eventType;
        this.owner = adVideoView;
    }

    @Override
    public final void onMessage(AdEventMessage adEventMessage) {
        switch (this.eventType) {
            case 0: {
                AdVideoView adVideoView = this.owner;
                if (!AdVideoView.matchesMessage(adVideoView, adEventMessage)) return;
                adVideoView.play();
                return;
            }
            case 1: {
                AdVideoView adVideoView = this.owner;
                if (!AdVideoView.matchesMessage(adVideoView, adEventMessage)) return;
                AdJsonObject bounds = adEventMessage.data;
                adVideoView.posX = bounds.getInt("x");
                adVideoView.posY = bounds.getInt("y");
                adVideoView.viewWidth = bounds.getInt("width");
                adVideoView.viewHeight = bounds.getInt("height");
                // The cast assumes the view sits in a FrameLayout; x and y become left and top
                // margins, so the message positions are offsets from the parent's top-left corner.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)adVideoView.getLayoutParams();
                layoutParams.setMargins(adVideoView.posX, adVideoView.posY, 0, 0);
                layoutParams.width = adVideoView.viewWidth;
                layoutParams.height = adVideoView.viewHeight;
                adVideoView.setLayoutParams(layoutParams);
                if (!adVideoView.progressEnabled || adVideoView.progressView == null) return;
                // The progress strip is a square of 4 density units, so density 2.5 gives 10
                // pixels. Its top margin places it that far above the bottom of parentContainer,
                // so a container height of 800 gives a top margin of 790.
                int size = (int)(adVideoView.density * 4.0f);
                FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(size, size);
                progressParams.setMargins(0, adVideoView.parentContainer.height - (int)(4.0f * adVideoView.density), 0, 0);
                progressParams.gravity = NO_GRAVITY;
                adVideoView.progressView.setLayoutParams(progressParams);
                return;
            }
            case 2: {
                AdVideoView adVideoView = this.owner;
                if (!AdVideoView.matchesMessage(adVideoView, adEventMessage)) return;
                // The boolean under "visible" picks the branch; INVISIBLE rather than GONE keeps
                // the view's layout space.
                if (adEventMessage.data.getBoolean("visible")) {
                    adVideoView.setVisibility(VISIBLE);
                    if (!adVideoView.progressEnabled || adVideoView.progressView == null) return;
                    adVideoView.progressView.setVisibility(VISIBLE);
                    return;
                }
                adVideoView.setVisibility(INVISIBLE);
                if (!adVideoView.progressEnabled) return;
                if (adVideoView.progressView == null) return;
                adVideoView.progressView.setVisibility(INVISIBLE);
                return;
            }
            case 3: {
                AdVideoView adVideoView = this.owner;
                if (!AdVideoView.matchesMessage(adVideoView, adEventMessage)) return;
                adVideoView.pause();
                return;
            }
            case 4: {
                AdVideoView adVideoView = this.owner;
                if (!AdVideoView.matchesMessage(adVideoView, adEventMessage)) return;
                if (!adVideoView.prepared) return;
                if (adVideoView.ended) {
                    adVideoView.ended = false;
                }
                // The message is kept so the seek-complete callback, registered on the view just
                // below, can answer it after seekTo finishes.
                adVideoView.seekMessage = adEventMessage;
                int time = adEventMessage.data.getInt("time");
                // Both times are compared in whole seconds: the millisecond duration is divided by
                // 1000 with truncation, so a 15400 ms clip gives 15 and a seek to "time" 15 marks
                // the view as ended, while "time" is scaled back to milliseconds for seekTo.
                int duration = adVideoView.mediaPlayer.getDuration() / 1000;
                adVideoView.mediaPlayer.setOnSeekCompleteListener(adVideoView);
                adVideoView.mediaPlayer.seekTo(time * 1000);
                if (duration != time) return;
                adVideoView.ended = true;
                return;
            }
        }
        AdVideoView adVideoView = this.owner;
        if (!AdVideoView.matchesMessage(adVideoView, adEventMessage)) return;
        if (!adVideoView.prepared) return;
        AdJsonObject data = adEventMessage.data;
        double volume;
        // The read holds the lock of the underlying JSON object; a missing "volume" gives 0.0,
        // which mutes both channels.
        synchronized (data.json) {
            volume = data.json.optDouble("volume", 0.0);
        }
        float level = (float)volume;
        adVideoView.mediaPlayer.setVolume(level, level);
        // The reply carries only success true and goes back to the sender of this message.
        AdJsonObject reply = new AdJsonObject();
        EventParser.putBoolean(reply, "success", true);
        adEventMessage.reply(reply).send();
    }
}
