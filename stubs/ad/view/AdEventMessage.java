// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import E.AdSdk;

public class AdEventMessage {
    /** A message whose module and type are inside it, under m_origin and m_type. */
    public AdEventMessage(AdJsonObject message) {
        this(message.optInt("m_origin"), message.optString("m_type"), message);
    }

    public final int moduleId;
    public final String type;
    public final AdJsonObject data;

    public AdEventMessage(int moduleId, String type, AdJsonObject data) {
        this.moduleId = moduleId;
        this.type = type;
        this.data = data != null ? data : new AdJsonObject();
    }

    public AdEventMessage reply(AdJsonObject replyData) {
        return new AdEventMessage(moduleId, "reply", replyData);
    }

    // No controller web view runs here: the message is kept where it can be looked at.
    public void send() {
        AdSdk.getRegistry().sentMessages.add(this);
    }
}
