/*
 * Turns touch events on an image view into touch messages for the enclosing ad container.
 * onTouchEvent fills a payload with the view id, session id, container id, and coordinates both
 * relative to the view and offset by containerX and containerY. It sends the payload to the
 * container's module as a began, moved, ended or cancelled event. matchesMessage lets callers
 * check that an incoming message targets this view, its container and that container's session. On
 * a release, the current session is refreshed first unless the container is an ad view, and a
 * release outside the view's bounds is reported as a cancel.
 */
package ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import E.AdSdk;
import I5.EventParser;
import o.CallbackHolder;

import java.util.Map;

public final class AdTouchView extends ImageView {
    public boolean scaleToDpi;
    public boolean invertY;
    public AdContainer adContainer;
    public String adId;
    public String adSessionId;
    public int containerX;
    public int containerY;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapContent;
    public int viewId;
    public String filePath;

    public AdTouchView(Context context) {
        super(context);
    }

    /**
     * All three of id, container_id and ad_session_id must match, and adContainer must already be
     * set.
     */
    public static boolean matchesMessage(AdTouchView adTouchView, AdEventMessage adEventMessage) {
        AdJsonObject json = adEventMessage.data;
        return json.getInt("id") == adTouchView.viewId && json.getInt("container_id") == adTouchView.adContainer.containerId && json.getString("ad_session_id").equals(adTouchView.adContainer.adSessionId);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        AdColonyAppState adColonyAppState = AdSdk.getAppState();
        CallbackHolder callbackHolder = adColonyAppState.getCallbackHolder();
        int action = motionEvent.getAction();
        // Masking with 255 strips the pointer index and leaves the action code: 0 down, 1 up, 2
        // move, 3 cancel, 5 pointer down, 6 pointer up. Any other code returns false, so the view
        // does not consume it.
        int maskedAction = action & 255;
        if (maskedAction != 0 && maskedAction != 1 && maskedAction != 3 && maskedAction != 2 && maskedAction != 5 && maskedAction != 6) {
            return false;
        }
        // These first-pointer coordinates are the defaults; the pointer-down and pointer-up
        // branches overwrite them with the coordinates of the pointer that changed.
        int x = (int)motionEvent.getX();
        int y = (int)motionEvent.getY();
        AdJsonObject payload = new AdJsonObject();
        EventParser.putInt(this.viewId, "view_id", payload);
        EventParser.putString(payload, "ad_session_id", this.adSessionId);
        EventParser.putInt(this.containerX + x, "container_x", payload);
        EventParser.putInt(this.containerY + y, "container_y", payload);
        EventParser.putInt(x, "view_x", payload);
        EventParser.putInt(y, "view_y", payload);
        AdContainer adContainer = this.adContainer;
        EventParser.putInt(adContainer.getId(), "id", payload);
        if (maskedAction != 0) {
            if (maskedAction != 1) {
                if (maskedAction != 2) {
                    if (maskedAction != 3) {
                        if (maskedAction != 5) {
                            if (maskedAction == 6) {
                                // pointer index of the pointer that went up
                                int upIndex = (motionEvent.getAction() & 65280) >> 8;
                                // Worked example: an action of 0x0106 masks to 6 and shifts to
                                // index 1, so pointer 1's coordinates fill the payload and decide
                                // between ended and cancelled.
                                int upX = (int)motionEvent.getX(upIndex);
                                int upY = (int)motionEvent.getY(upIndex);
                                EventParser.putInt((int)motionEvent.getX(upIndex) + this.containerX, "container_x", payload);
                                EventParser.putInt((int)motionEvent.getY(upIndex) + this.containerY, "container_y", payload);
                                EventParser.putInt((int)motionEvent.getX(upIndex), "view_x", payload);
                                EventParser.putInt((int)motionEvent.getY(upIndex), "view_y", payload);
                                boolean isAdView = adContainer.isAdView;
                                Object sessions = callbackHolder.sessions;
                                // Unless the container is an ad view, the current session is
                                // looked up by this view's adSessionId before the release is
                                // reported; a key not in the map sets it to null.
                                if (!isAdView) {
                                    adColonyAppState.currentSession =
                                        ((Map<String, AdSessionHolder>)sessions).get(this.adSessionId);
                                }
                                // The bounds are strict: with maxWidth 300, a release at x 0 or x
                                // 300 counts as cancelled, and only 1 to 299 counts as ended.
                                if (upX <= 0 || upX >= this.maxWidth || upY <= 0 || upY >= this.maxHeight) {
                                    new AdEventMessage(
                                        adContainer.moduleId, "AdContainer.on_touch_cancelled", payload).send();
                                } else {
                                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_ended", payload).send();
                                }
                            }
                        } else {
                            // pointer index of the pointer that went down
                            int downIndex = (motionEvent.getAction() & 65280) >> 8;
                            EventParser.putInt((int)motionEvent.getX(downIndex) + this.containerX, "container_x", payload);
                            EventParser.putInt((int)motionEvent.getY(downIndex) + this.containerY, "container_y", payload);
                            EventParser.putInt((int)motionEvent.getX(downIndex), "view_x", payload);
                            EventParser.putInt((int)motionEvent.getY(downIndex), "view_y", payload);
                            new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_began", payload).send();
                        }
                    } else {
                        new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_cancelled", payload).send();
                    }
                } else {
                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_moved", payload).send();
                }
            } else {
                boolean isAdView = adContainer.isAdView;
                Object sessions = callbackHolder.sessions;
                if (!isAdView) {
                    adColonyAppState.currentSession = ((Map<String, AdSessionHolder>)sessions).get(this.adSessionId);
                }
                // The same strict test as the pointer-up case, applied to the primary pointer.
                if (x <= 0 || x >= this.maxWidth || y <= 0 || y >= this.maxHeight) {
                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_cancelled", payload).send();
                } else {
                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_ended", payload).send();
                }
            }
        } else {
            new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_began", payload).send();
        }
        // Returning true claims the gesture, so later move and up events keep arriving at this
        // view.
        return true;
    }
}
