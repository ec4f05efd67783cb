package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The views of the intruder-selfie screen, found by IntruderSelfieActivity and handed in whole.
 */
public final class AdsConfig {
    public final RelativeLayout root;
    public final FrameLayout adFrame;
    public final ImageView imageFirst;
    public final FrameLayout adContainer;
    public final RelativeLayout rowFirst;
    public final RelativeLayout rowSecond;
    public final ImageView secondImage;
    public final SwitchCompat toggle;
    public final TextView timeText;

    public AdsConfig(RelativeLayout root, FrameLayout adFrame, ImageView imageFirst, FrameLayout adContainer,
            RelativeLayout rowFirst, RelativeLayout rowSecond, ImageView secondImage, SwitchCompat toggle,
            TextView timeText) {
        this.root = root;
        this.adFrame = adFrame;
        this.imageFirst = imageFirst;
        this.adContainer = adContainer;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.secondImage = secondImage;
        this.toggle = toggle;
        this.timeText = timeText;
    }
}
