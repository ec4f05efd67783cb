/*
 * Builds the onboarding pager for the first template. Each screen in the lazily loaded onboarding
 * data becomes one page item: a config screen gets a slide fragment, an ad ScreenConfig and a
 * banner, and a simple screen gets only a simple fragment. setupViews checks that the layout has
 * the pager and the dots indicator, lets the base class set up, and then binds the indicator to
 * the pager. When the flow ends, onFlowComplete logs an analytics event, clears the
 * show-onboarding flag in the session prefs, and launches the next screen with the selected
 * language code added to the incoming extras.
 */
package com.elrino.firstopen.vsltemplate1.onboarding;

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

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import androidx.core.os.BundleKt;

import di.AppComponent;

import nativeconfig.ScreenConfig;

import navigation.OnboardingNavigator;

import onboardingpage.OnboardingItem;

import screens.ConfigScreenData;
import screens.OnboardingDataHolder;
import screens.ScreenData;
import screens.SimpleScreenData;

import template.TemplatePrefs;

import vsl2ads.ScreenConfigFactory;

import vslfoapp.VslFOContainer;

import vsl2ids.ScreenIdGenerator;

import vslfoonboarding.OnboardingDataProvider;
import vslfoonboarding.OnboardingSimpleFragment;
import vslfoonboarding.OnboardingSlideFragment;

public final class VslFOOnboardingActivity extends BaseOnboardingActivity {
    /**
     * The provider's factory runs on the first getValue call and its result is reused for this
     * activity instance. Both createFragments and getLayoutId read it.
     */
    public final Lazy onboardingData = LazyKt.lazy(OnboardingDataProvider.factory);

    @Override
    public final ArrayList createFragments() {
        List<ScreenData> screens = ((OnboardingDataHolder) this.onboardingData.getValue()).screens;
        // The list is presized to the screen count, or to 10 when the screens are not a
        // Collection.
        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(screens, 10));
        int index = 0;
        for (ScreenData screenData : screens) {
            int index2 = index + 1;
            // The index can turn negative only after an int overflow. The Kotlin helper then
            // throws, so the throw null that follows is never reached.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OnboardingItem onboardingItem;
            if (screenData instanceof ConfigScreenData) {
                List adUnitIds = ((ConfigScreenData) screenData).adConfig.adUnitIds;
                // The page position gives both the config index and the generated id, so the first
                // page uses createConfig(0, generateId(0), ids).
                ScreenConfig screenConfig = ScreenConfigFactory.createConfig(index, ScreenIdGenerator.generateId(index), adUnitIds);

                ConfigScreenData screenData2 = (ConfigScreenData) screenData;
                Intrinsics.checkNotNullParameter(screenData2, "data");
                OnboardingSlideFragment fragment = new OnboardingSlideFragment();
                // The fragment receives its screen data as the ARG_SCREEN_TYPE argument in its
                // bundle.
                kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair("ARG_SCREEN_TYPE", screenData2)};
                fragment.setArguments(BundleKt.bundleOf(pairs));
                // The banner is built from this page's own ScreenConfig, so each config page gets
                // a separate banner tied to its position.
                BannerAdBase adBase = this.createBannerAd(screenConfig);

                onboardingItem = new OnboardingItem(fragment, index, screenConfig, adBase);
            } else if (screenData instanceof SimpleScreenData) {
                kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair("ARG_SCREEN_TYPE", (SimpleScreenData) screenData)};
                OnboardingSimpleFragment fragment = new OnboardingSimpleFragment();
                fragment.setArguments(BundleKt.bundleOf(pairs));

                // Simple pages carry null config and null banner, so no ad is attached to them.
                onboardingItem = new OnboardingItem(fragment, index, null, null);
            } else {

                // Any other ScreenData subtype aborts the whole build with IllegalStateException,
                // and no partial list is returned.
                String message = "No type declare for ".concat(screenData.getClass().getSimpleName());

                throw new IllegalStateException(message.toString());
            }

            items.add(onboardingItem);
            index = index2;
        }
        return items;
    }

    /**
     * Calling onboardingData.getValue forces the lazy data to load here, but the returned layout
     * is always activity_onboarding.
     */
    @Override
    public final int getLayoutId() {
        ((OnboardingDataHolder) this.onboardingData.getValue()).getClass();
        return R.layout.activity_onboarding;
    }

    @Override
    public final TemplatePrefs getSessionStore() {
        return VslFOContainer.instance.getVslFOSession();
    }

    @Override
    public final void onFlowComplete() {
        FirebaseAnalytics firebase;
        // The event is logged only when the analytics holder has been set; otherwise the step is
        // skipped without error.
        if ((firebase = FirebaseHolder.analytics) != null) {
            firebase.logEvent("complete_ob_flow", null);
        }


        AppComponent component = VslFOContainer.instance;

        // Stores false under ARG_KEY_SHOW_ONBOARDING. apply() updates the in-memory prefs at once
        // and writes to disk in the background.
        component.getVslFOSession().getPrefs().edit().putBoolean("ARG_KEY_SHOW_ONBOARDING", false).apply();

        Bundle bundle;
        // The extras from the launching intent are forwarded so the next screen keeps whatever the
        // caller passed. An empty bundle is used when there are none.
        if ((bundle = this.getIntent().getExtras()) == null) {
            bundle = new Bundle(0);
        }

        OnboardingNavigator navigator = OnboardingNavigator.instance;

        // The language code is put last, so it overwrites any ARG_KEY_SELECTED_LANGUAGE_CODE
        // already present in the extras.
        bundle.putString("ARG_KEY_SELECTED_LANGUAGE_CODE", component.getVslFOSession().getLanguageCode());
        navigator.launch(this, bundle);
    }

    @Override
    public final ViewPager getViewPager() {
        View view = this.findViewById(R.id.viewPagerOnboarding);
        // This throws if the id is missing. setupViews checks for it first so the failure carries
        // a clearer message.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");

        return (ViewPager) view;
    }

    public final DotsIndicator findIndicator() {
        View view = this.findViewById(R.id.indicatorPageOnboarding);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");

        return (DotsIndicator) view;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // Both ids are checked before super.setupViews, so a layout that lacks either one fails
        // with an IllegalArgumentException naming the missing id.
        if (this.findViewById(R.id.viewPagerOnboarding) == null) {

            String message = "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml";

            throw new IllegalArgumentException(message.toString());
        } else if (this.findViewById(R.id.indicatorPageOnboarding) == null) {

            String message = "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml";

            throw new IllegalArgumentException(message.toString());
        } else {
            // The indicator is attached only after the base class setup has run.
            super.setupViews(savedInstanceState);
            (new IndicatorAttacher(1)).attach(this.findIndicator(), this.getViewPager());
        }
    }
}
