/*
 * Handles messages that arrive on a web message port. Text prefixed with the owner's session key
 * and a colon is parsed as an event and passed to the controller's view; all other text is
 * dropped.
 */
package ad.view;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import controller.AdController;
import I5.EventParser;
import kotlin.text.Regex;

import java.util.List;

public final class MessagePortCallback extends WebMessagePort.WebMessageCallback {
    public final AdWebView owner;

    public MessagePortCallback(AdWebView owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        if (message != null) {
            String msg = message.getData();
            if (msg != null) {
                // A limit of 2 splits at the first colon only, so colons inside the event payload
                // are kept.
                List parts = new Regex(":").split(msg, 2);
                if (parts.size() == 2 && parts.get(0).equals(owner.sessionKey)) {
                    AdJsonObject event = EventParser.parse((String) parts.get(1), null);
                    AdController.get().getView().handle(event);
                }
            }
        }
    }
}
