package app.endicon;

<<<<<<< HEAD
/** A text field's custom end icon (ViewClickListener kind 22): runs its action when tapped. */
public final class ClickIconDelegate {
    public Runnable action;

    public void onIconClicked() {
        if (action != null) {
            action.run();
=======
import android.view.View;

/** A text field's custom end icon: its click goes to the field's own listener. */
public final class ClickIconDelegate {
    public View.OnClickListener listener;
    public View icon;

    public void onIconClicked() {
        if (listener != null) {
            listener.onClick(icon);
>>>>>>> firstopen
        }
    }
}
