// Stand-in for Play Core's service-connection handler, which cannot run here.
package playcore;

import android.os.Handler;
import android.os.Looper;

public final class UpdateHandlerProvider {
    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
