/*
 * Gathers the Home content layout's views into final fields assigned once from the constructor, so
 * the activity and its handlers share one set of references to the header, cards, buttons, ad
 * container and bottom sheet.
 */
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
    public final LinearLayout pocketCard;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout bottomSheet;
    public final LinearLayout chargingCard;
    public final ImageView drawerButton;
    public final ImageView sliderButton;
    public final ImageView premiumButton;
    public final LinearLayout batteryCard;
    public final LinearLayout intruderCard;
    public final LinearLayout motionCard;
    /**
     * earphoneCard is a RelativeLayout while the other five cards are LinearLayouts, so it cannot
     * go into a LinearLayout-typed list with them.
     */
    public final RelativeLayout earphoneCard;
    public final ImageView settingsButton;
    public final LinearLayout wifiCard;

    /**
     * Parameters bind by position and many share a type (six LinearLayouts, three FrameLayouts,
     * four ImageViews), so swapped arguments of one type compile and wire the wrong view.
     */
    public HomeContentBinding(FrameLayout header, LinearLayout pocketCard, FrameLayout nativeAdContainer,
            FrameLayout bottomSheet, LinearLayout chargingCard, ImageView drawerButton, ImageView sliderButton,
            ImageView premiumButton, LinearLayout batteryCard, LinearLayout intruderCard, LinearLayout motionCard,
            RelativeLayout earphoneCard, ImageView settingsButton, LinearLayout wifiCard) {
        this.header = header;
        this.pocketCard = pocketCard;
        this.nativeAdContainer = nativeAdContainer;
        this.bottomSheet = bottomSheet;
        this.chargingCard = chargingCard;
        this.drawerButton = drawerButton;
        this.sliderButton = sliderButton;
        this.premiumButton = premiumButton;
        this.batteryCard = batteryCard;
        this.intruderCard = intruderCard;
        this.motionCard = motionCard;
        this.earphoneCard = earphoneCard;
        this.settingsButton = settingsButton;
        this.wifiCard = wifiCard;
    }
}
