package dialog;

import android.content.DialogInterface;

/**
 * What an AlertDialogBuilder's dialog shows: a title and, for a single choice, its items, the checked one and
 * the listener.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;
}
