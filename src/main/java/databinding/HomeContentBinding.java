package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of the Home content layout, found by HomeActivity and handed in whole.
 */
public final class HomeContentBinding {
    public final FrameLayout header;
    public final LinearLayout alarmCard;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout bottomSheet;
    public final LinearLayout pocketCard;
    public final ImageView shareButton;
    public final ImageView rateButton;
    public final ImageView menuButton;
    public final LinearLayout chargerCard;
    public final LinearLayout touchCard;
    public final LinearLayout batteryCard;
    public final RelativeLayout intruderCard;
    public final ImageView themeButton;
    public final LinearLayout settingsCard;

    public HomeContentBinding(FrameLayout header, LinearLayout alarmCard, FrameLayout nativeAdContainer,
            FrameLayout bottomSheet, LinearLayout pocketCard, ImageView shareButton, ImageView rateButton,
            ImageView menuButton, LinearLayout chargerCard, LinearLayout touchCard, LinearLayout batteryCard,
            RelativeLayout intruderCard, ImageView themeButton, LinearLayout settingsCard) {
        this.header = header;
        this.alarmCard = alarmCard;
        this.nativeAdContainer = nativeAdContainer;
        this.bottomSheet = bottomSheet;
        this.pocketCard = pocketCard;
        this.shareButton = shareButton;
        this.rateButton = rateButton;
        this.menuButton = menuButton;
        this.chargerCard = chargerCard;
        this.touchCard = touchCard;
        this.batteryCard = batteryCard;
        this.intruderCard = intruderCard;
        this.themeButton = themeButton;
        this.settingsCard = settingsCard;
    }
}
