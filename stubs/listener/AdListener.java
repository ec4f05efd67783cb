// Stand-in for the bundled ad wrapper library's ad listener: its event and result callbacks.
package listener;

import model.AdEvent;
import model.AdResult;

public interface AdListener {
    void onAdEvent(AdEvent event);

    void onAdResult(AdResult result);
}
