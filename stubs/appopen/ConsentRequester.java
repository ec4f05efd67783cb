// Stand-in for the ad library's UMP consent helper, which cannot run here: no consent form; the update reports finished at once.
package appopen;

import android.app.Activity;
import com.google.android.ump.ConsentRequestParameters;
import kotlin.jvm.functions.Function0;

public class ConsentRequester {
    public ConsentRequester(Activity activity) {
    }

    public void requestConsentUpdate(ConsentRequestParameters params, Function0<?> onDone) {
        onDone.invoke();
    }
}
