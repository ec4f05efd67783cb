/*
 * Builds its whole content in code: a vertical, centered LinearLayout holding a spinner above a
 * text line, padded by 24dp, which back presses and outside taps cannot dismiss.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Non-cancelable "Loading ad..." dialog shown just before a full-screen ad. */
public class LoadingDialog extends Dialog {
    public final int kind;

    public LoadingDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels by the screen density; at density 2.0 this gives 48px on each
        // side, cut down to an int.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("Loading ad...");
        layout.addView(text);
        setContentView(layout);
        setCancelable(false);
    }
}
