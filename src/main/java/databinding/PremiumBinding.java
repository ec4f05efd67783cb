/*
 * Keeps the premium screen's views in final fields set once by the constructor: the ScrollView
 * root alongside the button, icon, progress bar and two texts.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The views of the premium layout, found by PremiumActivity and handed in whole.
 */
public final class PremiumBinding {
    public final ScrollView root;
    public final AppCompatButton button;
    public final ImageView icon;
    public final ProgressBar progress;
    public final TextView priceText;
    public final TextView titleText;

    /**
     * Both TextViews come in by position, price before title, so swapping them compiles and shows
     * each in the other's place.
     */
    public PremiumBinding(ScrollView root, AppCompatButton button, ImageView icon, ProgressBar progress,
            TextView priceText, TextView titleText) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.progress = progress;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
