/*
 * Builds the language-picker screen: it inflates activity_localization, checks that seven required
 * views exist, keeps four of them in a LocalizationBinding, and fills a RecyclerView with a fixed
 * list of LanguageItem entries through a LanguageAdapter. All the work happens once in onCreate,
 * which assigns binding, spStore and languages and reads them back through those fields in the
 * same call. If a view is missing, creation stops with a NullPointerException that names its
 * resource id. What the confirm button does is left to a ViewClickListener built with this
 * activity.
 */
package com.elroro.touchmy.phonealarm.activities;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.touchmy.phonealarm.R;
import com.facebook.appevents.SystemBarsPaddingListener;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import views.ViewRegistry;

import viewbinding.LocalizationBinding;

import kotlin.jvm.internal.Intrinsics;

import model.LanguageItem;

import prefs.PrefStore;

import views.ViewFinder;

import app.adapters.LanguageAdapter;

import app.language.ViewClickListener;

public final class LocalizationActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Holds the root and the three child views used after setup. It is assigned only after every
     * lookup succeeds, so later reads in onCreate find it set.
     */
    public LocalizationBinding binding;
    /**
     * Preference wrapper created from this activity in onCreate, after the content view and insets
     * listener are in place.
     */
    public PrefStore spStore;
    /**
     * List of LanguageItem entries handed to the adapter. It is rebuilt from scratch on each
     * onCreate, so a recreated activity starts again with the same 17 entries.
     */
    public ArrayList languages;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before inflation, so whatever it changes on the activity is already in effect when
        // the layout's views are created.
        AppUtils.applyTheme(this);
        // Inflated with no parent and attachToRoot false. The root is cast to ConstraintLayout
        // below, so the layout's top-level element must be one, or a ClassCastException follows.
        View view = getLayoutInflater().inflate(R.layout.activity_localization, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.adContainer;
        // Each inner check runs only after the outer one passed, and missingId is moved forward
        // just before each lookup. For example, if adContainer and adNativeLayout exist but
        // confirmButton does not, missingId holds R.id.confirmButton when control drops out of the
        // nest to the throw.
        FrameLayout adContainer = (FrameLayout) ViewFinder.findView(R.id.adContainer, view);
        if (adContainer != null) {
            missingId = R.id.adNativeLayout;
            // adNativeLayout, rlTop, rlAd and titleLanguage are only checked for presence. The
            // binding keeps just the root, adContainer, confirmButton and languageList.
            if (ViewFinder.findView(R.id.adNativeLayout, view) != null) {
                missingId = R.id.confirmButton;
                TextView confirmButton = (TextView) ViewFinder.findView(R.id.confirmButton, view);
                if (confirmButton != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.languageList;
                    RecyclerView languageList = (RecyclerView) ViewFinder.findView(R.id.languageList, view);
                    if (languageList != null) {
                        missingId = R.id.rlTop;
                        if (ViewFinder.findView(R.id.rlTop, view) != null) {
                            missingId = R.id.rlAd;
                            if (ViewFinder.findView(R.id.rlAd, view) != null) {
                                missingId = R.id.titleLanguage;
                                if (ViewFinder.findView(R.id.titleLanguage, view) != null) {
                                    binding = new LocalizationBinding(root, adContainer, confirmButton, languageList);
                                    // Hides the action bar only when the activity has one; the
                                    // inner null check repeats the outer one on a fresh call.
                                    if (getSupportActionBar() != null) {
                                        ActionBar supportActionBar = getSupportActionBar();
                                        if (supportActionBar != null) {
                                            supportActionBar.hide();
                                        }
                                    }
                                    LocalizationBinding localizationBinding = binding;
                                    if (localizationBinding == null) {
                                        // Kotlin lateinit guard: throwUninitializedProperty raises
                                        // the exception itself, so throw null is never reached.
                                        // Binding was assigned a few lines above, so this branch
                                        // is not taken here.
                                        Intrinsics.throwUninitializedProperty("binding");
                                        throw null;
                                    } else {
                                        // The content view must be set before
                                        // findViewById(R.id.main) below, because that lookup
                                        // searches the activity's installed content rather than
                                        // the inflated view.
                                        setContentView(localizationBinding.root);
                                        View mainView = findViewById(R.id.main);
                                        // The insets listener is registered through ViewCompat on
                                        // the view with id main, found in the content just set.
                                        SystemBarsPaddingListener insetsListener = new SystemBarsPaddingListener(16);
                                        WeakHashMap viewMap = ViewRegistry.views;
                                        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
                                        spStore = new PrefStore(this);
                                        languages = new ArrayList();
                                        // Each entry pairs a language code, its display name from
                                        // string resources and a flag drawable. Region forms such
                                        // as pt-BR, en-CA and en-GB sit alongside bare codes such
                                        // as pt and en as separate entries.
                                        LanguageItem languageItem = new LanguageItem("en", getString(R.string.english), R.drawable.english_flag);
                                        LanguageItem languageItem2 = new LanguageItem("fr", getString(R.string.french), R.drawable.french_flag);
                                        LanguageItem languageItem3 = new LanguageItem("es", getString(R.string.spanish), R.drawable.espain_flag);
                                        LanguageItem languageItem4 = new LanguageItem("hi", getString(R.string.hindi), R.drawable.india_flag);
                                        LanguageItem languageItem5 = new LanguageItem("pt", getString(R.string.portuguese), R.drawable.portuguese_flag);
                                        LanguageItem languageItem6 = new LanguageItem("ru", getString(R.string.russian), R.drawable.russia_flag);
                                        LanguageItem languageItem7 = new LanguageItem("zh", getString(R.string.chinese), R.drawable.china_flag);
                                        LanguageItem languageItem8 = new LanguageItem("in", getString(R.string.indonesian), R.drawable.indonesia_flag);
                                        LanguageItem languageItem9 = new LanguageItem("bn", getString(R.string.bengali), R.drawable.bangladesh_flag);
                                        LanguageItem languageItem10 = new LanguageItem("pt-BR", getString(R.string.portuguese_brazil), R.drawable.bgrazile_flag);
                                        LanguageItem languageItem11 = new LanguageItem("af", getString(R.string.afrikaans), R.drawable.af_flag);
                                        LanguageItem languageItem12 = new LanguageItem("de", getString(R.string.german), R.drawable.german_flag);
                                        LanguageItem languageItem13 = new LanguageItem("en-CA", getString(R.string.english_canada), R.drawable.canada_flag);
                                        LanguageItem languageItem14 = new LanguageItem("en-GB", getString(R.string.english_united_kingdom), R.drawable.uk_flag);
                                        LanguageItem languageItem15 = new LanguageItem("ko", getString(R.string.korean), R.drawable.korean_flag);
                                        LanguageItem languageItem16 = new LanguageItem("nl", getString(R.string.dutch), R.drawable.dutch_flag);
                                        LanguageItem languageItem17 = new LanguageItem("en-PH", getString(R.string.english_philippines), R.drawable.philipine_flag);
                                        // Items are added in a different order from the one they
                                        // were created in: French first, then English, Hindi,
                                        // Spanish, Chinese, Portuguese, Russian, Indonesian,
                                        // English (Philippines), Bengali, Portuguese (Brazil),
                                        // Afrikaans, German, English (Canada), English (UK),
                                        // Korean, Dutch. Each of the 17 items is added exactly
                                        // once, and list position sets the order handed to the
                                        // adapter. To change that order, reorder these adds, not
                                        // the constructors.
                                        ArrayList arrayList = languages;
                                        if (arrayList != null) {
                                            arrayList.add(languageItem2);
                                        }
                                        ArrayList arrayList2 = languages;
                                        if (arrayList2 != null) {
                                            arrayList2.add(languageItem);
                                        }
                                        ArrayList arrayList3 = languages;
                                        if (arrayList3 != null) {
                                            arrayList3.add(languageItem4);
                                        }
                                        ArrayList arrayList4 = languages;
                                        if (arrayList4 != null) {
                                            arrayList4.add(languageItem3);
                                        }
                                        ArrayList arrayList5 = languages;
                                        if (arrayList5 != null) {
                                            arrayList5.add(languageItem7);
                                        }
                                        ArrayList arrayList6 = languages;
                                        if (arrayList6 != null) {
                                            arrayList6.add(languageItem5);
                                        }
                                        ArrayList arrayList7 = languages;
                                        if (arrayList7 != null) {
                                            arrayList7.add(languageItem6);
                                        }
                                        ArrayList arrayList8 = languages;
                                        if (arrayList8 != null) {
                                            arrayList8.add(languageItem8);
                                        }
                                        ArrayList arrayList9 = languages;
                                        if (arrayList9 != null) {
                                            arrayList9.add(languageItem17);
                                        }
                                        ArrayList arrayList10 = languages;
                                        if (arrayList10 != null) {
                                            arrayList10.add(languageItem9);
                                        }
                                        ArrayList arrayList11 = languages;
                                        if (arrayList11 != null) {
                                            arrayList11.add(languageItem10);
                                        }
                                        ArrayList arrayList12 = languages;
                                        if (arrayList12 != null) {
                                            arrayList12.add(languageItem11);
                                        }
                                        ArrayList arrayList13 = languages;
                                        if (arrayList13 != null) {
                                            arrayList13.add(languageItem12);
                                        }
                                        ArrayList arrayList14 = languages;
                                        if (arrayList14 != null) {
                                            arrayList14.add(languageItem13);
                                        }
                                        ArrayList arrayList15 = languages;
                                        if (arrayList15 != null) {
                                            arrayList15.add(languageItem14);
                                        }
                                        ArrayList arrayList16 = languages;
                                        if (arrayList16 != null) {
                                            arrayList16.add(languageItem15);
                                        }
                                        ArrayList arrayList17 = languages;
                                        if (arrayList17 != null) {
                                            arrayList17.add(languageItem16);
                                        }
                                        // The adapter would stay null only if languages were null.
                                        // The list was created just above, so here the adapter is
                                        // always built with this activity and all 17 items.
                                        LanguageAdapter languageAdapter = null;
                                        ArrayList arrayList18 = languages;
                                        if (arrayList18 != null) {
                                            languageAdapter = new LanguageAdapter(this, arrayList18);
                                        }
                                        // Same lateinit guard as before; binding is still the
                                        // instance built after the view checks.
                                        LocalizationBinding localizationBinding2 = binding;
                                        if (localizationBinding2 == null) {
                                            Intrinsics.throwUninitializedProperty("binding");
                                            throw null;
                                        } else {
                                            ((RecyclerView) localizationBinding2.languageList).setAdapter(languageAdapter);
                                            // Connects the confirm button to a ViewClickListener
                                            // built from this activity. What a tap does is defined
                                            // in that listener class, not here.
                                            LocalizationBinding localizationBinding3 = binding;
                                            if (localizationBinding3 != null) {
                                                ((TextView) localizationBinding3.confirmButton).setOnClickListener(new ViewClickListener(this, 17));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName returns the full
        // package:type/name form, so a missing rlTop produces a message ending in ":id/rlTop".
        // Nothing has been set as content view yet on paths that reach here.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
