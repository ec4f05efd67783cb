/*
 * Builds the onboarding pager for template 2. It maps each screen of the lazily provided
 * onboarding data to a page item: config screens get a slide fragment with an ad ScreenConfig and
 * a banner, and simple screens get a simple fragment with no ad. setupViews requires the pager and
 * dots indicator ids in the layout, runs the base setup, and then binds the indicator to the
 * pager. onFlowComplete logs completion, clears the show-onboarding flag in the template 2 session
 * prefs, and hands the launching extras, plus the selected language code, to FlowNavigator.
 */
package com.elrino.firstopen.vsltemplate2.onboarding;

import kotlin.jvm.internal.Intrinsics;
import onboardingbase.BaseOnboardingActivity;

import ads.BannerAdBase;

import indicator.IndicatorAttacher;

import analytics.FirebaseHolder;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrino.firstopen.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vsl2onboarding.OnboardingDataProvider;
import vsl2onboarding.OnboardingSimpleFragment;
import vsl2onboarding.OnboardingSlideFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.core.os.BundleKt;

import di.AppComponent;

import nativeconfig.ScreenConfig;

import onboardingpage.OnboardingItem;

import screens.ConfigScreenData;
import screens.OnboardingDataHolder;
import screens.ScreenData;
import screens.SimpleScreenData;

import template.TemplatePrefs;

import vsl2ads.ScreenConfigFactory;

import vsl2app.VslTemplate2Container;

import vsl2flow.FlowNavigator;

import vsl2ids.ScreenIdGenerator;

public final class VslTemplate2OnboardingActivity extends BaseOnboardingActivity {
    /**
     * The factory runs on the first getValue call, and the holder is shared by createFragments and
     * getLayoutId for this activity.
     */
    public final Lazy onboardingData = LazyKt.lazy(OnboardingDataProvider.factory);

    @Override
    public final ArrayList createFragments() {
        Iterable screens = ((OnboardingDataHolder) this.onboardingData.getValue()).screens;
        // The list is presized to the screen count when the screens are a Collection, and to 10
        // otherwise.
        Collection destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(screens, 10));

        int nextIndex = 0;
        Iterator iterator = screens.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Post-increment gives this item its zero-based position and leaves nextIndex at the
            // following one; for example, the third screen gets index 2.
            int index = nextIndex++;
            // The index is negative only after an int overflow, and the else branch then throws
            // through the Kotlin helper.
            if (index >= 0) {
                ScreenData screenData = (ScreenData) next;

                ScreenConfig screenConfig;
                if (screenData instanceof ConfigScreenData) {
                    List adUnitIds = ((ConfigScreenData) screenData).adConfig.adUnitIds;
                    // The position sets both the config index and the generated id, so page 0 uses
                    // createConfig(0, generateId(0), ids).
                    screenConfig = ScreenConfigFactory.createConfig(index,
                            ScreenIdGenerator.generateId(index), adUnitIds);

                    ConfigScreenData configData = (ConfigScreenData) screenData;
                    Intrinsics.checkNotNullParameter(configData, "data");
                    OnboardingSlideFragment onboardingSlideFragment = new OnboardingSlideFragment();
                    kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair("ARG_SCREEN_TYPE", configData)};
                    // The fragment receives its screen data under the ARG_SCREEN_TYPE argument
                    // key.
                    onboardingSlideFragment.setArguments(BundleKt.bundleOf(pairs));


                    // Each config page gets its own banner, built from that page's ScreenConfig.
                    BannerAdBase adBase = createBannerAd(screenConfig);

                    OnboardingItem item = new OnboardingItem(onboardingSlideFragment,
                            index, screenConfig, adBase);

                    destination.add(item);
                } else if (screenData instanceof SimpleScreenData) {

                    SimpleScreenData simpleData = (SimpleScreenData) screenData;
                    Intrinsics.checkNotNullParameter(simpleData, "data");
                    OnboardingSimpleFragment onboardingSimpleFragment = new OnboardingSimpleFragment();
                    kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair("ARG_SCREEN_TYPE", simpleData)};
                    onboardingSimpleFragment.setArguments(BundleKt.bundleOf(pairs));


                    // Simple pages carry no ScreenConfig and no banner.
                    screenConfig = null;

                    OnboardingItem item = new OnboardingItem(onboardingSimpleFragment,
                            index, screenConfig, null);

                    destination.add(item);
                } else {
                    // Any unrecognised ScreenData subtype stops the build with
                    // IllegalStateException, and nothing partial is returned.
                    String message = "No type declare for ".concat(screenData.getClass().getSimpleName());

                    throw new IllegalStateException(message.toString());
                }


            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }

        // destination was created as an ArrayList, so the cast holds.
        return (ArrayList) destination;
    }

    /**
     * Reading onboardingData forces the lazy holder to load here, while the layout returned is
     * always activity_onboarding.
     */
    @Override
    public final int getLayoutId() {
        ((OnboardingDataHolder) this.onboardingData.getValue()).getClass();
        return R.layout.activity_onboarding;
    }

    @Override
    public final TemplatePrefs getSessionStore() {
        return VslTemplate2Container.instance.getVslTemplate2Session();
    }

    @Override
    public final void onFlowComplete() {
        FirebaseAnalytics firebase;
        // The event is logged only if the analytics holder has been set.
        if ((firebase = FirebaseHolder.analytics) != null) {
            firebase.logEvent("complete_ob_flow", null);
        }


        AppComponent component = VslTemplate2Container.instance;
        // Writes false under ARG_KEY_SHOW_ONBOARDING in the template 2 session prefs. apply()
        // updates memory at once and persists in the background.
        component.getVslTemplate2Session().getPrefs().edit().putBoolean("ARG_KEY_SHOW_ONBOARDING", false).apply();
        Bundle bundle;
        // The caller's extras are forwarded to the next screen, with an empty bundle used when the
        // intent carries none.
        if ((bundle = this.getIntent().getExtras()) == null) {
            bundle = new Bundle(0);
        }

        FlowNavigator navigator = FlowNavigator.instance;
        // The language code is written last and overwrites any earlier value under the same key.
        bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", component.getVslTemplate2Session().getLanguageCode());
        navigator.launch(this, bundle);
    }

    @Override
    public final ViewPager getViewPager() {
        View view = this.findViewById(R.id.viewPagerOnboarding);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // checkNotNullExpressionValue throws when the view is absent, which setupViews rules out
        // first with a clearer message.
        return (ViewPager) view;
    }

    public final DotsIndicator findIndicator() {
        View view = this.findViewById(R.id.indicatorPageOnboarding);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        return (DotsIndicator) view;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // Both required ids are checked before any setup, so a layout lacking one fails fast with
        // an IllegalArgumentException naming it.
        if (this.findViewById(R.id.viewPagerOnboarding) == null) {
            String message = "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml";
            throw new IllegalArgumentException(message.toString());
        } else if (this.findViewById(R.id.indicatorPageOnboarding) == null) {
            String message = "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml";
            throw new IllegalArgumentException(message.toString());
        } else {
            // The base setup runs before the dots indicator is attached to the pager.
            super.setupViews(savedInstanceState);

            DotsIndicator indicator = this.findIndicator();
            ViewPager viewPager = this.getViewPager();
            (new IndicatorAttacher(1)).attach(indicator, viewPager);
        }
    }
}
