package app.endicon;

/** A text field's custom end icon (ViewClickListener kind 22): runs its action when tapped. */
public final class ClickIconDelegate {
    public Runnable action;

    public void onIconClicked() {
        if (action != null) {
            action.run();
        }
    }
}
