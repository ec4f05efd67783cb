package compat;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * ActionBarDrawerToggle of the home screen, with the parts its caller syncs by hand.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    public final ActionBarDrawerToggle.Delegate delegate;
    public final DrawerArrowDrawable arrowDrawable;
    /** No content descriptions are given (0 = none). */
    public final int openDescription;
    public final int closeDescription;
    public boolean warnedNavigationHidden;

    public DrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, 0, 0);
        this.drawerLayout = drawerLayout;
        this.delegate = activity.getDrawerToggleDelegate();
        this.arrowDrawable = getDrawerArrowDrawable();
        this.openDescription = 0;
        this.closeDescription = 0;
    }

    /** Moves the arrow: 0 is the menu icon, 1 the back arrow. */
    public void setPosition(float position) {
        if (position == 1.0F) {
            arrowDrawable.setVerticalMirror(true);
        } else if (position == 0.0F) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(position);
    }
}
