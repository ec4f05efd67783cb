// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

// A text or button view the controller places in the container.
public class AdButton extends Button {
    public int id;
    public AdEventMessage message;
    public AdContainer container;

    public AdButton(Context context) {
        super(context);
    }

    public AdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Reads its text and bounds from the create message; nothing is drawn from it here.
    public void setup() {
    }
}
