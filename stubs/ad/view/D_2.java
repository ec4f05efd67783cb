// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.webkit.WebView;

/** An ad's web view: j its id, n_3 its container. */
public class D_2 extends WebView {
    public String j;
    public O_2 n_3;

    public D_2(Context context) {
        super(context);
    }
}
