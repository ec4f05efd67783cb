/*
 * Fills BaseOnboardingActivity's pager with three pages tagged 0 to 2: two from Template3Page and
 * the last from OnboardingFragment. setupViews checks that the layout has both the pager and the
 * dots indicator, runs the base setup, then ties the dots to the pager. When the flow ends,
 * onFlowComplete logs an analytics event and clears the show-onboarding flag in the session prefs.
 * It then starts the main screen with the launch extras plus the stored language code.
 */
package com.elrino.firstopen.vsltemplate3.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrino.firstopen.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import analytics.FirebaseHolder;
import navigation.FirstOpenNavigator;
import onboarding.OnboardingFragment;
import onboarding.Template3Page;
import onboardingbase.BaseOnboardingActivity;
import onboardingpage.OnboardingItem;
import prefsholder.PrefsHolder;
import template.TemplatePrefs;

/**
 * Onboarding pager of template 3: two slides and a last page. On finish it records the onboarding
 * as shown and hands the selected language code to the main screen.
 */
public final class VslTemplate3OnboardingActivity extends BaseOnboardingActivity {

    @Override
    public final ArrayList createFragments() {
        ArrayList items = new ArrayList();
        items.add(new OnboardingItem(Template3Page.newInstance(getString(R.string.onboarding_page_1)), 0, null, null));
        items.add(new OnboardingItem(Template3Page.newInstance(getString(R.string.onboarding_page_2)), 1, null, null));
        items.add(new OnboardingItem(OnboardingFragment.newInstance(getString(R.string.onboarding_page_3)), 2, null, null));
        return items;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public final TemplatePrefs getSessionStore() {
        return PrefsHolder.instance.getPrefs();
    }

    @Override
    public final void onFlowComplete() {
        FirebaseAnalytics firebase;
        // When FirebaseHolder.analytics is null, the event is skipped and the rest of the finish
        // still runs.
        if ((firebase = FirebaseHolder.analytics) != null) {
            firebase.logEvent("complete_ob_flow", null);
        }
        getSessionStore().getPrefs().edit().putBoolean("ARG_KEY_SHOW_ONBOARDING", false).apply();
        Bundle bundle;
        // The extras this screen was started with are reused, so what it received passes on to the
        // main screen. With no extras, an empty bundle is made instead.
        if ((bundle = getIntent().getExtras()) == null) {
            bundle = new Bundle(0);
        }
        bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", getSessionStore().getLanguageCode());
        FirstOpenNavigator.instance.startMain(this, bundle);
    }

    @Override
    public final ViewPager getViewPager() {
        return (ViewPager) findViewById(R.id.viewPagerOnboarding);
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // Both ids are checked before super.setupViews runs, so a layout missing either one fails
        // here with a message naming that id.
        if (findViewById(R.id.viewPagerOnboarding) == null) {
            throw new IllegalArgumentException("Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml");
        } else if (findViewById(R.id.indicatorPageOnboarding) == null) {
            throw new IllegalArgumentException("Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml");
        }
        super.setupViews(savedInstanceState);
        ((DotsIndicator) findViewById(R.id.indicatorPageOnboarding)).setViewPager(getViewPager());
    }
}
