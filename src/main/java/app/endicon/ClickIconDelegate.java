package app.endicon;

import android.view.View;

/** A text field's custom end icon: its click goes to the field's own listener. */
public final class ClickIconDelegate {
    public View.OnClickListener listener;
    public View icon;

    public void onIconClicked() {
        if (listener != null) {
            listener.onClick(icon);
        }
    }
}
