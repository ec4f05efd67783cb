package binding;

import android.view.View;

/** The views of the paged screen: its pager. */
public final class LocalizationBinding {
    public final View pager;

    public LocalizationBinding(View pager) {
        this.pager = pager;
    }
}
