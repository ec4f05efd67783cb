package ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import E.ViewFinder;
import I5.EventParser;
import o.CallbackHolder;

import java.util.Map;

public final class AdTouchView extends ImageView {
    public boolean active;
    public boolean attached;
    public AdContainer adContainer;
    public String adId;
    public String adSessionId;
    public int containerX;
    public int containerY;
    public int maxWidth;
    public int maxHeight;
    public boolean ready;
    public int viewId;
    public String filePath;

    public AdTouchView(Context context) {
        super(context);
    }

    /**
     * All three of view id, container id and session id must agree. A message for another view in
     * the same container does not match.
     */
    public static boolean matchesMessage(AdTouchView adTouchView, AdEventMessage adEventMessage) {
        AdJsonObject json = adEventMessage.data;
        return json.getInt("id") == adTouchView.viewId && json.getInt("container_id") == adTouchView.adContainer.containerId && json.getString("ad_session_id").equals(adTouchView.adContainer.adSessionId);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        AdColonyAppState adColonyAppState = ViewFinder.getAppState();
        CallbackHolder callbackHolder = adColonyAppState.getCallbackHolder();
        int action = motionEvent.getAction();
        // The low byte is the masked action: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6
        // pointer up. Any other action returns false and is not consumed.
        int n4 = action & 255;
        if (n4 != 0 && n4 != 1 && n4 != 3 && n4 != 2 && n4 != 5 && n4 != 6) {
            return false;
        }
        int x7 = (int)motionEvent.getX();
        int y7 = (int)motionEvent.getY();
        AdJsonObject jSONObject = new AdJsonObject();
        EventParser.putInt(this.viewId, "view_id", jSONObject);
        EventParser.putString(jSONObject, "ad_session_id", this.adSessionId);
        // Container coordinates are view coordinates plus the container offset, e.g. containerX
        // 100 and x 30 give 130.
        EventParser.putInt(this.containerX + x7, "container_x", jSONObject);
        EventParser.putInt(this.containerY + y7, "container_y", jSONObject);
        EventParser.putInt(x7, "view_x", jSONObject);
        EventParser.putInt(y7, "view_y", jSONObject);
        AdContainer adContainer = this.adContainer;
        EventParser.putInt(adContainer.getId(), "id", jSONObject);
        if (n4 != 0) {
            if (n4 != 1) {
                if (n4 != 2) {
                    if (n4 != 3) {
                        if (n4 != 5) {
                            if (n4 == 6) {
                                // pointer index of the pointer that went up
                                int n5 = (motionEvent.getAction() & 65280) >> 8;
                                // For example, action 0x0106 is a pointer-up with pointer index 1.
                                int x8 = (int)motionEvent.getX(n5);
                                int y8 = (int)motionEvent.getY(n5);
                                // These overwrite the primary pointer's values put above, so the
                                // payload reports the lifted pointer.
                                EventParser.putInt((int)motionEvent.getX(n5) + this.containerX, "container_x", jSONObject);
                                EventParser.putInt((int)motionEvent.getY(n5) + this.containerY, "container_y", jSONObject);
                                EventParser.putInt((int)motionEvent.getX(n5), "view_x", jSONObject);
                                EventParser.putInt((int)motionEvent.getY(n5), "view_y", jSONObject);
                                boolean isAdView = adContainer.isAdView;
                                Object sessions = callbackHolder.sessions;
                                if (!isAdView) {
                                    // Outside an ad view, the current session is switched to this
                                    // view's session before the event is sent.
                                    adColonyAppState.currentSession =
                                        (AdSessionHolder)((Map<String, AdSessionHolder>)sessions).get(this.adSessionId);
                                }
                                // Bounds are exclusive, so a lift on the edge (x == 0 or x ==
                                // maxWidth) counts as cancelled rather than ended.
                                if (x8 <= 0 || x8 >= this.maxWidth || y8 <= 0 || y8 >= this.maxHeight) {
                                    new AdEventMessage(
                                        adContainer.moduleId, "AdContainer.on_touch_cancelled", jSONObject).send();
                                } else {
                                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_ended", jSONObject).send();
                                }
                            }
                        } else {
                            // pointer index of the pointer that went down
                            int n6 = (motionEvent.getAction() & 65280) >> 8;
                            EventParser.putInt((int)motionEvent.getX(n6) + this.containerX, "container_x", jSONObject);
                            EventParser.putInt((int)motionEvent.getY(n6) + this.containerY, "container_y", jSONObject);
                            EventParser.putInt((int)motionEvent.getX(n6), "view_x", jSONObject);
                            EventParser.putInt((int)motionEvent.getY(n6), "view_y", jSONObject);
                            new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_began", jSONObject).send();
                        }
                    } else {
                        new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_cancelled", jSONObject).send();
                    }
                } else {
                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_moved", jSONObject).send();
                }
            } else {
                boolean isAdView = adContainer.isAdView;
                Object sessions = callbackHolder.sessions;
                if (!isAdView) {
                    adColonyAppState.currentSession = (AdSessionHolder)((Map<String, AdSessionHolder>)sessions).get(this.adSessionId);
                }
                if (x7 <= 0 || x7 >= this.maxWidth || y7 <= 0 || y7 >= this.maxHeight) {
                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_cancelled", jSONObject).send();
                } else {
                    new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_ended", jSONObject).send();
                }
            }
        } else {
            new AdEventMessage(adContainer.moduleId, "AdContainer.on_touch_began", jSONObject).send();
        }
        // Returning true for every handled action keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}
