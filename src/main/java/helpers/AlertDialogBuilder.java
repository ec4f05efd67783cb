package helpers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogParams;

/**
 * An alert dialog builder whose parameters are filled in directly; create hands them on to AppCompat's builder.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final int theme;
    public final DialogParams params = new DialogParams();

    public AlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialog create() {
        DialogParams p = this.params;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, this.theme).setTitle(p.title);
        if (p.singleChoice) {
            builder.setSingleChoiceItems(p.items, p.checkedItem, p.onClickListener);
        }
        return builder.create();
    }
}
