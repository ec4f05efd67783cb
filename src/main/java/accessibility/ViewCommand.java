package accessibility;

import android.view.View;

/** An accessibility action performed on a view. */
public interface ViewCommand {
    boolean goToPreviousPage(View view);
}
