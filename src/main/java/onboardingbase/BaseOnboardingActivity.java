/*
 * Fills a ViewPager with the fragments of the items a subclass builds, attaches each page's
 * prebuilt native ad to that page's view, and moves one page on per goNext call until it passes
 * the last page and calls onFlowComplete. setupViews must run before showPageAd or goNext, since
 * both read the item list it sets.
 */
package onboardingbase;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrino.firstopen.R;

import java.util.ArrayList;

import ads.BannerAdBase;
import ads.internal.OnboardingHost;
import adevents.DefaultAdListener;
import base.BaseActivity;
import nativeconfig.NativeAdConfig;
import onboardingpage.OnboardingItem;
import screen.ScreenConfig;
import template.TemplatePrefs;

/** Onboarding pager: one page per item the subclass makes; Next on the last page ends the flow. */
public abstract class BaseOnboardingActivity extends BaseActivity implements OnboardingHost {
    /**
     * Holds OnboardingItem objects; the adapter and showPageAd cast each element, so any other
     * type fails at run time.
     */
    public ArrayList items;

    public abstract ArrayList createFragments();

    public abstract TemplatePrefs getSessionStore();

    public abstract void onFlowComplete();

    public abstract ViewPager getViewPager();

    @Override
    public ScreenConfig getScreenConfig() {
        return new ScreenConfig(true);
    }

    public BannerAdBase createBannerAd(NativeAdConfig config) {
        return config.createNativeAd(this);
    }

    /** The native built for a page's screen config fills the page's slot; a page without one keeps it hidden. */
    public void showPageAd(Fragment page, View view) {
        for (Object item : items) {
            BannerAdBase ad = ((OnboardingItem) item).ad;
            // Pages are matched by identity; several items for one fragment would each attach
            // their ad to the same view.
            if (((OnboardingItem) item).fragment == page && ad != null) {
                ad.attachTo(view.findViewById(R.id.nativeAdView));
                ad.attachShimmer(view.findViewById(R.id.shimmer_container_native));
                ad.setListener(DefaultAdListener.INSTANCE);
            }
        }
    }

    /** The bar under the pages, hidden while a full-screen ad page shows. */
    public View getBottomLayout() {
        return findViewById(R.id.layoutBottomOnboarding);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        items = createFragments();
        // Only the current page is resumed; pages beside it stop at started.
        getViewPager().setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return ((OnboardingItem) items.get(position)).fragment;
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
    }

    @Override
    public void goNext() {
        ViewPager viewPager = getViewPager();
        // With three items on page 2, next is 3, which is not below 3, so the flow completes
        // instead of paging.
        int next = viewPager.getCurrentItem() + 1;
        if (next < items.size()) {
            viewPager.setCurrentItem(next);
        } else {
            onFlowComplete();
        }
    }
}
