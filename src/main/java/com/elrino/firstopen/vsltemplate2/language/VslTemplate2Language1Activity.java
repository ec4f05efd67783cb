/*
 * Drives the first language-selection screen of template 2. getNativeAdParamBuilder builds the
 * screen's native ad config from the flow config's language ad ids, chosen by a remote flag, and
 * uses the stored language to pick a start index. onCreate launches preload coroutines and,
 * depending on the onboarding, splash, native and full-screen flags, preloads natives for the
 * onboarding screens ahead. Selecting a language moves on to the second language screen only while
 * the language-flow flag is on. loadContent only logs completion events.
 */
package com.elrino.firstopen.vsltemplate2.language;

import kotlin.jvm.internal.Intrinsics;
import app.ads2.AdUnitId;
import app.ads2.AdUnitIdDouble;
import app.ads2.AdUnitIdSingle;
import app.ads2.AdUnitIdTriple;

import app.bitmappool.ShimmerBuilderBase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import nativeconfig.ScreenConfig;

import app.util.AppUtils;

import app.language.LanguageActivity;

import analytics.FirebaseHolder;

import flags.LanguageFlowFlag;
import flags.FullScreenFlag;
import flags.NativeLfoFlag;
import flags.NativeObFlag;
import flags.OnboardingFlag;
import flags.SplashFlag;
import flags.PreloadNativeFlag;
import flags.RemoteFlags;
import flags.LanguagePreference;

import languages.Language;

import model.LanguageItem;

import languagetasks.LanguagePreloadTask;
import languagetasks.NativeLfoPreloadTask;

import adpreload.AdPreloaderHolder;

import adpreloader.AdPreloader;

import navigation.ConfigReader;

import screens.AdConfig;
import screens.ScreenData;

import vsl2ads.ScreenConfigFactory;

import vsl2flow.FlowNavigator;

import vsl2ids.ScreenIdGenerator;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

public final class VslTemplate2Language1Activity extends LanguageActivity {
    public VslTemplate2Language1Activity() {
        super(1);
    }

    @Override
    public final ScreenConfig getNativeAdParamBuilder() {
        try {
            // The ad ids come from the language section of the flow config held by FlowNavigator.
            AdConfig config = FlowNavigator.instance.getConfig().language.adConfig;

            ShimmerBuilderBase remoteFlags = RemoteFlags.instance;
            remoteFlags.getClass();

            boolean preloadNative = remoteFlags.getBooleanPref(PreloadNativeFlag.instance);

            // Without native preload only the entry at position 1 is used, so the list must hold
            // at least two ids or get(1) throws. That exception is caught and rethrown below. With
            // preload on, every id is used; for example, three ids end up as an AdUnitIdTriple.
            String[] adUnitIds = !preloadNative
                    ? new String[]{(String) config.adUnitIds.get(1)}
                    : (String[]) config.adUnitIds.toArray(new String[0]);


            adUnitIds = (String[]) Arrays.copyOf(adUnitIds, adUnitIds.length);
            Intrinsics.checkNotNullParameter(adUnitIds, "adUnitIds");

            AdUnitId id;
            // No ids throws. One to three ids map to single, double or triple ids. Four or more
            // fall back to the first id alone, so [a,b,c,d] gives AdUnitIdSingle(a).
            switch (adUnitIds.length) {
                case 0: {
                    throw new Throwable("No ad unit id provided");
                }
                case 1: {
                    id = new AdUnitIdSingle(adUnitIds[0]);
                    break;
                }
                case 2: {
                    id = new AdUnitIdDouble(adUnitIds[0], adUnitIds[1]);
                    break;
                }
                case 3: {
                    id = new AdUnitIdTriple(adUnitIds[0], adUnitIds[1], adUnitIds[2]);
                    break;
                }
                default: {
                    id = new AdUnitIdSingle(adUnitIds[0]);
                    break;
                }
            }

            // Stored language, or a failure result when reading the preferences throws
            Object lang;

            // The language key from LanguagePreference supplies both the prefs name and the
            // default language used below.
            LanguagePreference languagePref = LanguagePreference.key;
            ShimmerBuilderBase flags = RemoteFlags.instance;
            try {
                SharedPreferences prefs = flags.getPreferences();
                String prefName = languagePref.prefName;
                Language defaultLang = languagePref.defaultLanguage;
                try {
                    String code = prefs.getString(prefName, defaultLang.code);
                    // A stored code that is null or blank is treated as missing and replaced by
                    // the default language's code.
                    if (code == null || y8.Strings.isBlank(code)) {
                        code = null;
                    }
                    if (code == null) {
                        code = defaultLang.code;
                    }
                    Intrinsics.checkNotNull(code);

                    lang = null;

                    // This is a linear search of the Language values by code. A code that matches
                    // no value falls back to the default language.
                    Language[] langs = Language.values();
                    int len = langs.length;
                    for (int i = 0; i < len; i++) {
                        Language item = langs[i];

                        if (Intrinsics.areEqual(item.code, code)) {
                            lang = item;
                            break;
                        }
                    }
                    if (lang == null) {
                        lang = defaultLang;
                    }
                } catch (Throwable t) {
                    // Failures while reading are wrapped as a failure value instead of being
                    // thrown. The outer catch does the same when getting the preferences
                    // themselves fails.
                    lang = f8.a_2.failure(t);
                }
            } catch (Throwable prefsThrowable) {
                lang = f8.a_2.failure(prefsThrowable);
            }
            // A failure result becomes null, and the next line turns null into the default
            // language. Any read error therefore ends in the default language, never in null.
            Language storedLanguage = (lang instanceof f8.Failure) ? null : (Language) lang;

            if (storedLanguage == null) storedLanguage = languagePref.defaultLanguage;
            int startIndex = config.indexOf(storedLanguage);

            ShimmerBuilderBase flagStore = RemoteFlags.instance;

            flagStore.getClass();

            boolean preloadNativeLfo = flagStore.getBooleanPref(NativeLfoFlag.instance);
            // The preload key PRELOAD_KEY_NATIVE_LFO1 is used, and the NativeLfoFlag value is
            // passed as the last argument.
            return new ScreenConfig(id, startIndex, null, true, "PRELOAD_KEY_NATIVE_LFO1", preloadNativeLfo);
        } catch (Throwable throwable) {
            // Every caught Throwable, including the one thrown for an empty id list, propagates
            // unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void loadContent() {
        FirebaseAnalytics firebase;
        // Both events are logged on each call, and each is logged only if the analytics holder is
        // set.
        if ((firebase = FirebaseHolder.analytics) != null) {
            firebase.logEvent("complete_lfo1", null);
        }


        if ((firebase = FirebaseHolder.analytics) != null) {
            firebase.logEvent("complete_lfo_flow", null);
        }

    }

    @Override
    public final void onItemSelected(LanguageItem item) {
        ShimmerBuilderBase flags = RemoteFlags.instance;

        flags.getClass();

        // With the language-flow flag off, a selection does nothing in this method: no event is
        // logged and no screen opens.
        if (flags.getBooleanPref(LanguageFlowFlag.instance)) {
            FirebaseAnalytics firebase;
            if ((firebase = FirebaseHolder.analytics) != null) {
                firebase.logEvent("complete_lfo1", null);
            }

            openNextScreen(VslTemplate2Language2Activity.class);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Coroutines launched in the lifecycle scope are cancelled when the activity is destroyed.
        LifecycleCoroutineScope lifecycle = LifecycleOwnerKt.getLifecycleScope(this);
        ScreenConfig screenConfig = null;
        // The language preload task always starts. The native LFO preload starts only when the
        // language-flow flag is on.
        BuildersKt.launch(lifecycle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguagePreloadTask(this, null));
        ShimmerBuilderBase flags = RemoteFlags.instance;
        flags.getClass();

        if (flags.getBooleanPref(LanguageFlowFlag.instance)) {
            LifecycleCoroutineScope lifecycle1 = LifecycleOwnerKt.getLifecycleScope(this);

            BuildersKt.launch(lifecycle1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeLfoPreloadTask(this, null));
        }

        // The onboarding flag chooses the branch. When it is on, the background native is
        // preloaded only if the splash flag is also on. When it is off, the native onboarding and
        // full-screen flags are each checked on their own.
        boolean booleanPref = flags.getBooleanPref(OnboardingFlag.instance);

        AdPreloader preloader = AdPreloaderHolder.instance;

        if (booleanPref) {
            booleanPref = flags.getBooleanPref(SplashFlag.instance);

            if (booleanPref) {
                // The onboarding background native is preloaded from the first page's ad ids,
                // under that page's key. An empty ad unit list passes a null config.
                AdConfig backgroundConfig = ConfigReader.read(FlowNavigator.instance.getConfig());
                screenConfig = !backgroundConfig.adUnitIds.isEmpty()
                        ? ScreenConfigFactory.createConfig(0, ScreenIdGenerator.generateId(0), backgroundConfig.adUnitIds)
                        : null;
                AppUtils.preloadWithKey(preloader.getInstance(), this, screenConfig);
            }
        } else {
            booleanPref = flags.getBooleanPref(NativeObFlag.instance);
            if (booleanPref) {
                // The first onboarding screen's ad config is used, so an empty screen list makes
                // get(0) throw.
                AdConfig adConfig = ((ScreenData) FlowNavigator.instance.getConfig().onboarding.screens.get(0)).getAdConfig();
                // As above, an empty ad unit list passes a null config to preloadWithKey.
                screenConfig =
                        !adConfig.adUnitIds.isEmpty()
                        ? ScreenConfigFactory.createConfig(
                        0, ScreenIdGenerator.generateId(0), adConfig.adUnitIds)
                                : null;
                AppUtils.preloadWithKey(preloader.getInstance(), this, screenConfig);
            }

            booleanPref = flags.getBooleanPref(FullScreenFlag.instance);
            if (booleanPref) {
                // The full-screen native is preloaded under a fixed key rather than a page-derived
                // config.
                AppUtils.preloadWithKey(preloader.getInstance(), this, ScreenConfigFactory.createConfigForKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"));
            }
        }

    }

    /**
     * The unchecked cast is erased, so the original Throwable is thrown as is, even a checked one,
     * without declaring it. The RuntimeException return type lets callers write "throw rethrow(t)"
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
