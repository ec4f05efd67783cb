package tabs;

import android.os.Bundle;

/** A tabs connection whose callback hears when its message channel is ready. */
public class TabsConnection {
    public Callback callback;

    public interface Callback {
        void onMessageChannelReady(Bundle extras);
    }
}
