/*
 * DelegatingAdapter is one class that implements many callback and provider interfaces. The `kind`
 * field picks the role an instance plays, and `target` holds the object that each method casts and
 * forwards to. Each constructor sets kind and stores or builds the target: for example, kind 4
 * gets a settings File, 6 a dialog Uri, 2 a thread pool, 17 a ContentInfo.Builder and 25 an
 * input-content object. A method works only when target has the type its role expects; calling a
 * method meant for another role fails with ClassCastException. Only onMenuClosed,
 * onMenuItemSelected and describeView branch on kind, and every other method relies on the type of
 * target alone.
 */
package app.adapter;

import com.elroro.touchmy.phonealarm.R;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.PremiumActivity;
import com.facebook.internal.H_2;
import com.facebook.internal.ShowKeyboardRunnable;
import com.facebook.internal.GamingDialogName;
import com.facebook.u_2;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.HomeDrawerListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.BaseAdListener;
import com.vungle.mediation.VungleInterstitialAdapter;

import app.listeners.PremiumActionRunnable;

import ad.view.ModeFlag;

import paging.PageListener;

import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;
import compat.LegacyInputContent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import accessibility.ViewCommand;

import menu.CascadingPopup;
import menu.DelayedHoverAction;
import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuItemModel;
import menu.PopupMenuInfo;
import menu.PresenterCallback;
import menu.SubMenuModel;

import widget.ActionPresenter;
import widget.HostCallback;
import widget.ItemHoverListener;

import adregistry.AdSessionRegistry;
import adsession.AdSessionRecord;
import adstate.ViewStateJson;
import adviewability.AdChildVisitor;
import adviewability.AdNodeProcessor;
import adwalker.AdTreeWalker;
import animation.AnimatedProperty;
import animations.KeyframesAnimation;
import animations.StaticAnimation;
import animations.ValueAnimation;
import purchases.BillingOutcome;
import billing.BillingStateListener;
import billing.ProductEntry;
import binding.LocalizationBinding;
import boundary.BoundaryAdapter;
import clock.TimeSource;
import common.StreamUtils;
import content.PlatformInputContent;
import fallback.FallbackSettingsTransform;
import files.FileStore;
import finder.EventReporter;
import frames.Keyframe;
import inject.InstanceProvider;
import measureregistry.MeasureSessionRegistry;
import measuresession.MeasureSessionRecord;
import measurestate.MeasureStateJson;
import measureviewability.MeasureChildVisitor;
import measureviewability.MeasureNodeProcessor;
import measurewalker.MeasureTreeWalker;
import navigation.NavigationItemListener;
import settings.Settings;
import settings.SettingsTransform;
import shared.Holder;
import threads.WorkerThreadFactory;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class DelegatingAdapter
    implements InstanceProvider, Continuation, ViewCommand, BaseAdListener, PageListener, AdNodeProcessor, AnimatedProperty, Delegate, ContentInfoBuilder, ItemHoverListener, PresenterCallback, HostCallback, MenuCallback, MeasureNodeProcessor, BillingStateListener {
    /**
     * Every constructor sets this, except DelegatingAdapter(int) for kinds other than 29, where it
     * stays null.
     */
    public Object target;
    /**
     * Role code, read by onMenuClosed, onMenuItemSelected and describeView to choose a branch.
     */
    public final int kind;

    /**
     * This general form lets the caller pair any target with a kind, and nothing checks that the
     * two match the methods that will later cast target.
     */
    public DelegatingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 4: the target is the settings cache File inside the store's directory, and
     * readCachedSettings reads it later.
     */
    public DelegatingAdapter(FileStore fileStore) {
        this.kind = 4;
        this.target = new File((File) fileStore.directory, "com.crashlytics.settings.json");
    }

    /**
     * Only kind 29 gets a target, an empty StringBuilder whose text logEvent later reports; other
     * kinds leave target null.
     */
    public DelegatingAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 29:
                this.target = new StringBuilder();
                break;
        }
    }

    /**
     * Kind 6. A null bundle becomes an empty one before the Uri is built. A name found among the
     * `dialogName` values of GamingDialogName gets the fixed "fb.gg" host with a path joined from str and "/dialog/".
     * Any other name uses H_2.p() and the path u_2.e() + "/dialog/" + str.
     */
    public DelegatingAdapter(String str, Bundle bundle) {
        this.kind = 6;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Collects every dialogName so that the membership test below can use List.contains, which
        // compares with equals.
        GamingDialogName[] values = GamingDialogName.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (GamingDialogName value : values) {
            arrayList.add(value.dialogName);
        }
        Uri uri;
        if (arrayList.contains(str)) {
            u_2 sdk = u_2.a;
            // Formatting with "%s" leaves the host text unchanged.
            uri = H_2.a(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), Checks.joinText(str, "/dialog/"), bundle);
        } else {
            uri = H_2.a(H_2.p(), u_2.e() + "/dialog/" + str, bundle);
        }
        this.target = uri;
    }

    public DelegatingAdapter(Holder holder) {
        // Kind 24: the holder's value is cast to zzaf here, so a value of the wrong type fails at
        // construction rather than later in getFirstPurchaseId.
        this.kind = 24;
        this.target = (zzaf) holder.value;
    }

    public DelegatingAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        // Kind 25: SDK_INT 25 and up uses the platform-backed content class, and lower levels use
        // the legacy one; both take the same three arguments.
        this.kind = 25;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformInputContent(contentUri, description, linkUri);
        } else {
            this.target = new LegacyInputContent(contentUri, description, linkUri);
        }
    }

    public DelegatingAdapter(WorkerThreadFactory threadFactory) {
        this.kind = 2;
        // Kind 2: the pool has no core threads and no upper bound. The SynchronousQueue holds no
        // tasks, so each submit either hands off to an idle thread or starts a new one, and idle
        // threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public DelegatingAdapter(ClipData clipData, int source) {
        // Kind 17: wraps a platform ContentInfo.Builder, and setFlags, setExtras, setLinkUri and
        // build all forward to it.
        this.kind = 17;
        this.target = new ContentInfo.Builder(clipData, source);
    }

    private final void ignoreMenuEvent(MenuModel menu) {
    }


    /**
     * Only settings_version 3 gets k_2; any other number logs an error and falls back to
     * FallbackSettingsTransform. getInt throws JSONException when the key is missing or not a
     * number. The target must be a TimeSource, which is passed to the transform.
     */
    public Settings parseSettings(JSONObject jSONObject) throws JSONException {
        int i = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        if (i != 3) {
            transform = new FallbackSettingsTransform();
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
        } else {
            transform = new androidx.work.k_2();
        }
        return transform.parse((TimeSource) this.target, jSONObject);
    }

    /**
     * Returns the parsed JSON of the file held in target, or null when the file is absent or when
     * reading or parsing throws; such errors are logged, not rethrown. Priority 3 (DEBUG) gates
     * the start message and priority 2 (VERBOSE) gates the missing-file message.
     */
    public JSONObject readCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject jSONObject = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            try {
                File file = (File) this.target;
                if (file.exists()) {
                    fileInputStream = new FileInputStream(file);
                    jSONObject = new JSONObject(StreamUtils.readFully(fileInputStream));
                } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            }
            // The return sits inside the outer try, so the finally block runs on every path, with
            // a null stream when no file was opened.
            return jSONObject;
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * The target must be an Activity; when getActionBar returns null the call does nothing.
     */
    @Override
    public void setActionBarDescription(int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    /**
     * A null target View makes this a no-op; otherwise flags 0 hide the keyboard for the window
     * that holds the view.
     */
    public void setHideVirtualKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A view that is neither a text editor nor in edit mode hands over to whatever is focused in
     * its window; otherwise it takes focus itself. With no focused view the content root is used.
     * The keyboard runnable is posted only while that view has window focus.
     */
    public void showVirtualKeyboard() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focusView;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focusView = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focusView = view;
        }
        if (focusView == null) {
            focusView = view.getRootView().findViewById(android.R.id.content);
        }
        // The request is posted rather than run now, so it runs after the view's queued work;
        // without window focus nothing is posted.
        if (focusView != null && focusView.hasWindowFocus()) {
            focusView.post(new ShowKeyboardRunnable(focusView, 10));
        }
    }

    /**
     * Sets the icon and the description together, and both are skipped when there is no action
     * bar.
     */
    @Override
    public void setActionBarUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    /**
     * Falls back to the activity itself when there is no action bar, so a non-null target always
     * yields a Context.
     */
    @Override
    public Context getActionBarThemedContext() {
        Activity activity = (Activity) this.target;
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Reads homeAsUpIndicator with actionBarStyle as the default style of the themed context,
        // so the drawable follows the action bar theme; the result is null when the theme sets no
        // such attribute.
        TypedArray obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // The TypedArray must be recycled before returning because the platform pools these
        // arrays.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP, so the result is true only when the up affordance
        // is shown.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    /**
     * Clears only the messages posted with this menu as their token, which is the token
     * scheduleMenuAction uses, so pending actions for other menus stay queued.
     */
    @Override
    public void removeCallbacks(MenuModel menu, MenuItemModel item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void scheduleMenuAction(MenuModel menu, MenuItemModel request) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.menuInfos;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((PopupMenuInfo) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        PopupMenuInfo nextInfo = i2 < arrayList.size() ? (PopupMenuInfo) arrayList.get(i2) : null;
        DelayedHoverAction hoverAction = new DelayedHoverAction(this, nextInfo, request, menu, 0);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Using menu as the token lets removeCallbacks cancel this action for just that menu.
        popup.handler.postAtTime(hoverAction, menu, uptimeMillis);
    }

    @Override
    public boolean selectMenu(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) this.target;
        MenuModel ownMenu = presenter.menu;
        if (menu == ownMenu) {
            return false;
        }
        presenter.subMenuItemId = ((SubMenuModel) menu).item.id;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.selectMenu(menu);
        }
        return false;
    }

    @Override
    public void onMenuExpanded(MenuModel menu, boolean z) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuExpanded(menu, z);
        }
    }

    @Override
    public boolean goToPreviousPage(View view) {
        LocalizationBinding localizationBinding = (LocalizationBinding) this.target;
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) localizationBinding.pager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem);
        }
        return true;
    }

    /**
     * Sends the text gathered in the kind-29 StringBuilder to the shared reporter, along with the
     * flag's value and enabled state; the builder is not cleared afterwards.
     */
    public void logEvent(ModeFlag modeFlag) {
        String sb = ((StringBuilder) this.target).toString();
        EventReporter.getInstance().getReporter().report(0, modeFlag.value, sb, modeFlag.enabled);

    }

    /**
     * The target is the keyframe list shared by hasSingleItem and createProductLoader.
     */
    @Override
    public List getItems() {
        return (List) this.target;
    }

    @Override
    public boolean hasSingleItem() {
        List items = (List) this.target;
        // True only for exactly one keyframe that is static. Because && short-circuits, an empty
        // list gives false without reading index 0.
        return items.size() == 1 && ((Keyframe) items.get(0)).isStatic();
    }

    @Override
    public ValueAnimation createProductLoader() {
        List items = (List) this.target;
        if (((Keyframe) items.get(0)).isStatic()) {
            return new StaticAnimation(items, 1);
        } else {
            return new KeyframesAnimation(items);
        }
    }

    @Override
    public void onMenuClosed(MenuModel menu) {
        // Only kind 23 casts target, to Toolbar; every other kind returns without touching target.
        int i = this.kind;
        switch (i) {
            case 23:
                Toolbar toolbar = (Toolbar) this.target;
                boolean overflowShowing = toolbar.isOverflowMenuShowing();
                if (!overflowShowing) {
                    Iterator it = Collections.emptyList().iterator();
                    while (it.hasNext()) {
                        ((FragmentMenuProvider) it.next()).manager.onMenuClosed(menu);
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Kind 23 returns false after a null check on the Toolbar. Every other kind treats target
        // as a NavigationView and handles the item through that view's HomeDrawerListener.
        int i = this.kind;
        switch (i) {
            case 23:
                ((Toolbar) this.target).getClass();
                return false;
            default:
                NavigationView navigationView = (NavigationView) this.target;
                NavigationItemListener listener = NavigationItemListener.from(navigationView);
                // With no listener the item is not handled; the cast below requires the listener
                // to be a HomeDrawerListener.
                if (listener == null) {
                    return false;
                }
                HomeDrawerListener selectionHandler = (HomeDrawerListener) listener;
                selectionHandler.getClass();
                HomeActivity homeActivity = selectionHandler.activity;
                int i2 = HomeActivity.DEFAULT_FLAGS;

                // Rejects a null menuItem with an exception before any id is read.
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");

                // Three ids are handled, and each returns true even when no app can take the
                // intent; any other id returns false.
                if (menuItem.getItemId() == R.id.nav_share) {
                    homeActivity.getClass();
                    try {
                        // Builds a SEND intent with a plain-text subject and a body that contains
                        // this app's package name, then shows it through a chooser.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Bubble Level Meter");
                        intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nBubble Level Meter \n\nhttps://play.google.com/store/apps/details?id=" + homeActivity.getPackageName() + " \n\n");
                        homeActivity.startActivity(Intent.createChooser(intent, "choose one"));
                        return true;
                    } catch (ActivityNotFoundException unused) {
                        return true;
                    }
                } else if (menuItem.getItemId() == R.id.nav_rate) {
                    try {
                        // Opens this package's store page with a VIEW intent; when no app can
                        // handle it, the only effect is a printed stack trace.
                        String str = "https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName();
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(str));
                        homeActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (menuItem.getItemId() == R.id.settings_icon) {
                    try {
                        // The settings_icon item opens a browsable web page rather than a settings
                        // screen.
                        Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/2018/07/privacy-policy.html"));
                        intent3.addCategory("android.intent.category.BROWSABLE");
                        homeActivity.startActivity(intent3);
                        return true;
                    } catch (ActivityNotFoundException unused2) {
                        return true;
                    }
                } else {
                    return false;
                }
        }
    }

    @Override
    public JSONObject describeView(View view) {
        // Kind 13 builds the ad-side state JSON and every other kind builds the measure-side one;
        // both receive four zeros and do not use the view.
        switch (this.kind) {
            case 13:
                return ViewStateJson.build(0, 0, 0, 0);
            default:
                return MeasureStateJson.build(0, 0, 0, 0);
        }
    }

    @Override
    public void reportImpressions(
            View view,
            JSONObject jSONObject,
            AdChildVisitor visitor,
            boolean z,
            boolean z2) {
        // Gathers the root view of each registered ad session whose view is attached, shown and
        // has no ancestor at alpha 0. Each root is kept once and the list is sorted by ascending
        // Z, then the walker visits each root with the target as processor. With no registry the
        // list stays empty and nothing is visited.
        ArrayList<View> arrayList = new ArrayList<>();
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            Collection collection = Collections.unmodifiableCollection(registry.sessions);
            // IdentityHashMap compares roots by reference, so two equal-but-distinct views still
            // count separately; the capacity grows with the session count.
            IdentityHashMap map = new IdentityHashMap((collection.size() * 2) + 3);
            sessions:
            for (AdSessionRecord session : (Collection<AdSessionRecord>) collection) {
                View adView = (View) session.viewRef.get();
                if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                    View view3 = adView;
                    while (view3 != null) {
                        // a fully transparent ancestor hides the ad view
                        if (view3.getAlpha() == 0.0f) {
                            // Skips to the next session, so this ad view adds no root.
                            continue sessions;
                        }
                        ViewParent parent = view3.getParent();
                        view3 = parent instanceof View ? (View) parent : null;
                    }
                    View rootView = adView.getRootView();
                    // A root already added through another session is skipped, so each root is
                    // walked only once.
                    if (rootView != null && !map.containsKey(rootView)) {
                        map.put(rootView, rootView);
                        float zValue = rootView.getZ();
                        int size;
                        // keep the root views ordered by elevation
                        for (size = arrayList.size(); size > 0 && arrayList.get(size - 1).getZ() > zValue; size--) {
                        }
                        // Example: with Z values [0, 4] and a new root at 2, size starts at 2,
                        // drops to 1 because 4 is higher, then stops at 0, giving [0, 2, 4]; roots
                        // with equal Z keep their arrival order.
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        for (View rootView : arrayList) {
            // The target must also be an AdNodeProcessor and the visitor an AdTreeWalker, and z2
            // is passed to the walk of each root.
            AdNodeProcessor processor = (AdNodeProcessor) this.target;
            ((AdTreeWalker) visitor).visitChild(rootView, processor, jSONObject, z2);
        }
    }

    @Override
    public void trackImpressions(
            View view,
            JSONObject impressionObject,
            MeasureChildVisitor impressionListener,
            boolean hasWindowFocus) {
        ArrayList<View> rootViews = new ArrayList<>();
        MeasureSessionRegistry registry = MeasureSessionRegistry.instance;
        if (registry != null) {
            Collection collection = Collections.unmodifiableCollection(registry.sessions);
            IdentityHashMap validRootViews = new IdentityHashMap((collection.size() * 2) + 3);
            outer:
            for (MeasureSessionRecord session : (Collection<MeasureSessionRecord>) collection) {
                View adView = (View) session.viewRef.get();
                if (adView == null || !adView.isAttachedToWindow() || !adView.isShown()) {
                    continue;
                }

                View currentView = adView;
                while (currentView != null) {
                    // a fully transparent ancestor hides the ad view
                    if (currentView.getAlpha() == 0.0f) {
                        continue outer;
                    }
                    ViewParent parent = currentView.getParent();
                    currentView = (parent instanceof View) ? (View) parent : null;
                }

                View rootParentView = adView.getRootView();
                // Skips a null root, and a root already gathered through another session, so each
                // root is walked once.
                if (rootParentView == null || validRootViews.containsKey(rootParentView)) continue;

                validRootViews.put(rootParentView, rootParentView);

                float zValue = rootParentView.getZ();
                int insertIndex;
                // keep the root views ordered by elevation
                for (insertIndex = rootViews.size(); insertIndex > 0 && rootViews.get(insertIndex - 1).getZ() > zValue; insertIndex--) {
                }

                // The root is inserted after every root whose Z is at most zValue, which keeps the
                // list ordered by ascending Z.
                rootViews.add(insertIndex, rootParentView);
            }
        }

        for (View rootView : rootViews) {
            // The walks run in list order, so roots with lower Z are visited first.
            MeasureNodeProcessor processor = (MeasureNodeProcessor) this.target;
            ((MeasureTreeWalker) impressionListener).visitChild(rootView, processor, impressionObject);
        }
    }



    /**
     * Kind 17 only: forwards to the wrapped builder, as setExtras and setLinkUri also do.
     */
    @Override
    public void setFlags(int i) {
        ((ContentInfo.Builder) this.target).setFlags(i);
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    @Override
    public ContentInfoWrapper build() {
        // Wraps the built ContentInfo in a Holder, then in a ContentInfoWrapper; the builder stays
        // in target.
        return new ContentInfoWrapper(new Holder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public Object get() {
        // The target is another provider whose value must be a Context. Its package name is
        // returned, and a null name is refused with an exception.
        String packageName = ((Context) ((InstanceProvider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void onPageChanged(int i) {
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object from the factory is wrapped by BoundaryAdapter.createProxy and typed as
        // WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface) BoundaryAdapter.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public Object then(Task task) throws Exception {
        // Ignores the finished task and runs the target Callable on the thread that runs this
        // continuation; anything it throws propagates out of then.
        return ((Callable) this.target).call();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Like createWebView, the raw statics object from the factory is wrapped in a proxy of the
        // boundary interface type.
        return (StaticsBoundaryInterface) BoundaryAdapter.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    public String getFirstPurchaseId() {
        // Only the first entry is read, as a ProductEntry; later entries are ignored.
        return ((ProductEntry) ((zzaf) this.target).get(0)).getProductId();
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        // Response code 0 is the only one treated as connected; any other code schedules a retry
        // through PremiumActivity.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        int responseCode = billingResult.responseCode;
        PremiumActivity activity = (PremiumActivity) this.target;
        if (responseCode == 0) {
            activity.billingClient = activity.billingClient;
            // Posting to the main looper runs the follow-up on the UI thread, whichever thread
            // delivered this callback.
            new Handler(Looper.getMainLooper()).post(new PremiumActionRunnable(activity, 2));
            Log.d("TAG", "Connection Established");
        } else {
            PremiumActivity.scheduleRetry(activity);
        }
    }


    @Override
    public void onConnectionFailed() {
        Log.d("TAG", "Connection NOT Established");
        // Takes the same retry path as a nonzero setup result.
        PremiumActivity.scheduleRetry((PremiumActivity) this.target);
    }

    /**
     * A click reports clicked and then opened. Nothing is reported when
     * VungleInterstitialAdapter.listenerOf gives null.
     */
    @Override
    public void onAdClicked(com.vungle.ads.BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter) == null) {
            return;
        }
        VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
    }

    @Override
    public void onAdEnd(com.vungle.ads.BaseAd baseAd) {
    }

    @Override
    public void onAdFailedToLoad(com.vungle.ads.BaseAd baseAd, VungleError vungleError) {
        // The error is converted and logged even when there is no listener; only the forwarding
        // needs one.
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter) == null) {
            return;
        }
        VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
    }

    @Override
    public void onAdFailedToPlay(com.vungle.ads.BaseAd baseAd, VungleError vungleError) {
        // Play failures are only logged and never forwarded to a listener.
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(com.vungle.ads.BaseAd baseAd) {
    }

    @Override
    public void onAdLeftApplication(com.vungle.ads.BaseAd baseAd) {
        // Forwarded only when a listener is set; listenerOf is read again for the call itself.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter) == null) {
            return;
        }
        VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
    }

    @Override
    public void onAdLoaded(com.vungle.ads.BaseAd baseAd) {
        // As with the other forwarded events, nothing happens when listenerOf gives null.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter) == null) {
            return;
        }
        VungleInterstitialAdapter.listenerOf(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
    }

    @Override
    public void onAdStart(com.vungle.ads.BaseAd baseAd) {
    }

    /**
     * Kind 17 only: the bundle goes straight to the wrapped ContentInfo.Builder.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    /**
     * Kind 17 only: the link Uri goes straight to the wrapped builder.
     */
    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }
}
