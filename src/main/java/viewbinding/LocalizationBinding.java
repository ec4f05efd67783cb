/*
 * Holds the language screen's root layout, ad container, confirm text and language list as final
 * fields; the constructor only stores the views it is given, so the caller must find them all
 * first.
 */
package viewbinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the language screen's layout. */
public final class LocalizationBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView confirmButton;
    public final RecyclerView languageList;

    public LocalizationBinding(ConstraintLayout root, FrameLayout adContainer, TextView confirmButton, RecyclerView languageList) {
        this.root = root;
        this.adContainer = adContainer;
        this.confirmButton = confirmButton;
        this.languageList = languageList;
    }
}
