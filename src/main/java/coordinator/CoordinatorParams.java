package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Layout params of a CoordinatorLayout child. HomeActivity checks the real
 * CoordinatorLayout.LayoutParams, which the layout inflates.
 */
public class CoordinatorParams extends CoordinatorLayout.LayoutParams {

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
