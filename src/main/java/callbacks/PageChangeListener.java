/*
 * Each time the pager settles on a page, the base callback runs first. The selected position then
 * goes to SliderScreenActivity.updateIndicators, so the dot indicator matches the page on screen.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.elroro.touchmy.phonealarm.activities.SliderScreenActivity;

/**
 * The slider pager's page callback (kind 2): the dots follow the page shown.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SliderScreenActivity activity;
    public final int kind;

    public PageChangeListener(SliderScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.updateIndicators(position);
    }
}
