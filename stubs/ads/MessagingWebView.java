// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ads;

import android.content.Context;
import android.webkit.WebView;

public class MessagingWebView extends WebView {
    public String adcId = "";

    public MessagingWebView(Context context) {
        super(context);
    }

    public boolean getEnableMessages() {
        return false;
    }

    public void evaluate(String script) {
        evaluateJavascript(script, null);
    }
}
