package indicator;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Ties an onboarding's page dots to its pager. */
public final class IndicatorAttacher {
    public final int kind;

    public IndicatorAttacher(int kind) {
        this.kind = kind;
    }

    public void attach(DotsIndicator indicator, ViewPager viewPager) {
        indicator.setViewPager(viewPager);
    }
}
