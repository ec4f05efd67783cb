// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

// An editable text view the controller places in the container.
public class AdTextView extends EditText {
    public int id;
    public int x;
    public int y;
    public int width;
    public int height;
    public int fontFamily;
    public int fontStyle;
    public int fontSize;
    public int alignX;
    public int alignY;
    public String adSessionId;
    public String backgroundColor;
    public String fontColor;
    public String text;
    public AdContainer container;

    public AdTextView(Context context) {
        super(context);
    }

    // Alignment 0 is start, 1 center, 2 end, on the horizontal or the vertical axis.
    public static int toGravity(boolean horizontal, int align) {
        if (align == 1) {
            return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        if (align == 2) {
            return horizontal ? Gravity.END : Gravity.BOTTOM;
        }
        return horizontal ? Gravity.START : Gravity.TOP;
    }
}
