/*
 * Runs the home screen of the phone alarm app. It applies the saved language before the activity's
 * context is attached, then inflates and checks the drawer layout and feature cards. It also sets
 * up a native ad and an interstitial ad manager, starts an in-app update check, and wires each
 * card and button to a HomeClickListener that differs only by an index. Opening the intruder
 * selfie screen is the one path that needs runtime permissions and the draw-over-other-apps
 * permission. That path can be entered or re-entered from permission results, overlay settings and
 * ad callbacks.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import appupdate.AppUpdateManager;
import appupdate.AppUpdateService;
import appupdate.UpdateInfoTask;
import appupdate.UpdateManagerHolder;
import appupdate.UpdateManagerParams;
import appupdate.UpdateManagerProvider;

import playcore.PlayCoreLogger;
import playcore.UpdateHandlerProvider;

import updateerrors.UpdateException;

import app.util.AppUtils;

import views.ViewFinder;

import events.EventParser;

import ads.banner2.NativeAdLoader;

import config.AppConstants;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.login.SettingsDialogListener;
import com.facebook.login.UpdateInfoListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.HomeDrawerListener;

import databinding.HomeContentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import compat.CompatActionBar;
import compat.CompatActivity;
import compat.DrawerToggle;
import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;

import java.util.ArrayList;

import insets.InsetsControllerHelper;

import toolbar.ToolbarWrapper;

import ad.view.ResultHandler;

import app.listeners.HomeClickListener;
import app.listeners.HomeLaunchAction;
import app.listeners.ScreenAdListener;

import app.ui2.UpdateFlowLauncher;

import managers.LanguagePrefs;

import ads.InterstitialAdManager;

import common.ClickCounter;

/**
 * Fields set in onCreate (binding, drawerLayout, actionBarToggle, navView, interAdManager) stay
 * null until onCreate has run, so any method that reads them assumes the activity has been
 * created.
 */
public final class HomeActivity extends CompatActivity {
    public static final int DEFAULT_FLAGS;

    /**
     * Holds the root DrawerLayout and the checked HomeContentBinding. It is assigned only after
     * every required view has been found, so a non-null value means all the views in the binding
     * exist.
     */
    public ResultHandler binding;

    /**
     * Assigned from R.id.drawer_layout near the end of onCreate; onSupportNavigateUp and
     * onBackPressed dereference it without a null check.
     */
    public DrawerLayout drawerLayout;

    /**
     * Listens to drawerLayout for slide events and supplies the action bar up indicator; its start
     * position is synced once in onCreate.
     */
    public DrawerToggle actionBarToggle;

    public NavigationView navView;

    /**
     * Created in onCreate and used by openIntruderSelfie to show an interstitial before the
     * intruder selfie screen on some launches.
     */
    public InterstitialAdManager interAdManager;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores any result
     * that does not carry this code.
     */
    public final int permissionRequestCode;
    /**
     * Request code for the overlay settings screen opened by requestOverlayPermission, matched
     * again in onActivityResult.
     */
    public final int overlayRequestCode;
    /**
     * Built once when the instance is constructed: from API 33 the media-images permission
     * replaces the two storage permissions, so the array holds two entries there and three below.
     */
    public final String[] requiredPermissions;

    /**
     * Chosen by the same API 33 split as requiredPermissions; onCreate checks it together with
     * writePermission.
     */
    public final String readPermission;
    public final String writePermission;
    /**
     * Created lazily through HomeLaunchAction(this, 7): the loader is built the first time
     * getValue is called in onCreate, and each later getValue returns that same instance.
     */
    public final Lazy nativeAdLoader;
    public final boolean adsEnabled;
    public final boolean interstitialEnabled;

    /**
     * Listener handed to the native ad loader in onCreate.
     */
    public final ScreenAdListener adCallback;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HomeActivity() {
        this.permissionRequestCode = 456;
        this.overlayRequestCode = 123;
        // On API 33 the array is {READ_MEDIA_IMAGES, CAMERA}; on API 32 it is
        // {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA}.
        this.requiredPermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        this.readPermission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        this.writePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
        this.nativeAdLoader = LazyKt.lazy(new HomeLaunchAction(this, 7));
        this.adsEnabled = true;
        this.interstitialEnabled = true;
        this.adCallback = new ScreenAdListener(4);
    }

    /**
     * Wraps the base context with the locale stored under "choose_app_languages" in the
     * "BatterySoundPreference" file, falling back to "en" when no value is saved. This runs before
     * onCreate, so a language copied into that key by onCreate only takes effect the next time a
     * context is attached, such as on recreation. A null context goes straight to the superclass.
     */
    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            SharedPreferences batterySoundPreference = context.getSharedPreferences("BatterySoundPreference", MODE_PRIVATE);
            EventParser.applyLocale(context, batterySoundPreference.getString("choose_app_languages", "en"));
            super.attachBaseContext(context);
            return;
        }
        super.attachBaseContext(null);
    }

    /**
     * The up action opens the navigation drawer instead of leaving the screen, and always reports
     * the event as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        DrawerLayout drawerLayout = this.drawerLayout;
        NavigationView navigationView = this.navView;
        drawerLayout.openDrawer(navigationView);
        return true;
    }

    /**
     * Collects every entry of requiredPermissions whose check is not PERMISSION_GRANTED (0). If
     * any are missing, it requests just those, returns false at once, and the answer arrives later
     * in onRequestPermissionsResult. It returns true only when nothing is missing. Example on API
     * 33 with camera granted and images denied: the list is [READ_MEDIA_IMAGES], one request goes
     * out, and the method returns false.
     */
    public final boolean hasAllPermissions() {
        ArrayList arrayList = new ArrayList();
        boolean granted = false;
        for (String permission : this.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                arrayList.add(permission);
            }
        }
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[0]), this.permissionRequestCode);
        } else {
            granted = true;
        }
        return granted;
    }

    /**
     * Only the overlay request code gets past the check. The overlay permission is read again
     * here, but the result is not stored or acted on, so returning from settings opens nothing by
     * itself.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.overlayRequestCode) {
            Settings.canDrawOverlays(this);
        }
    }

    /**
     * Without the overlay permission, the user is sent to the system overlay settings and the
     * method stops. Otherwise it logs an analytics event and either opens IntruderSelfieActivity
     * directly or first shows an interstitial, depending on the shared ClickCounter.adCounter.
     */
    public final void openIntruderSelfie() {
        if (!Settings.canDrawOverlays(this)) {
            requestOverlayPermission();
            return;
        }
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Bundle eventBundle = new Bundle();
        eventBundle.putString("value", "OnClick_Intruder_Alert");
        instance.logEvent("Intruder_Alert", eventBundle);
        // Example: adCounter 1 is odd, so it becomes 2 and the screen opens directly. With
        // adCounter 2 the ad path is taken, and this method leaves the counter unchanged; what
        // happens after the ad is up to HomeLaunchAction(this, 5).
        int counter = ClickCounter.adCounter;
        // every other launch shows an interstitial first
        if (counter % 2 != 0) {
            counter++;
            ClickCounter.adCounter = counter;
            startActivity(new Intent(this, IntruderSelfieActivity.class));
            return;
        }
        InterstitialAdManager adManager = this.interAdManager;
        adManager.showAd(this, "ca-app-pub-0000000000000000/0000000000", new HomeLaunchAction(this, 5));
    }

    /**
     * Back first closes an open start drawer. Only when that drawer is closed does it call
     * finishAffinity, which finishes this activity and the activities below it in the same task
     * affinity, not just this screen.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        boolean startOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (startOpen) {
            DrawerLayout drawerLayout2 = this.drawerLayout;
            drawerLayout2.closeDrawers();
            return;
        }
        finishAffinity();
    }

    /**
     * Applies the theme before inflating views. It requires LanguagePrefs.instance to have been
     * initialized earlier and throws IllegalStateException otherwise. The outer labeled block
     * reports a missing root-level view, and the inner block reports a missing child of
     * home_content. After all views are found it sets up immersive mode, ads, the update check,
     * the drawer, the nav theme and the click listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.applyTheme(this);
        LanguagePrefs languagePrefs = LanguagePrefs.instance;
        if (languagePrefs == null) {
            String message = "SharedPref not initialized!".toString();
            throw new IllegalStateException(message);
        }
        // A null stored value is treated like an empty one, so only a non-empty saved language is
        // copied into the key that attachBaseContext reads.
        String savedLanguage = "";
        String storedLanguage = languagePrefs.preferences.getString(languagePrefs.key, "");
        if (storedLanguage != null) {
            savedLanguage = storedLanguage;
        }
        if (savedLanguage.length() > 0) {
            SharedPreferences batterySoundPreference = this.getSharedPreferences("BatterySoundPreference", MODE_PRIVATE);
            batterySoundPreference.edit().putString("choose_app_languages", savedLanguage).apply();
        }
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        DrawerLayout drawerRoot = (DrawerLayout) rootView;
        // missingId starts as home_content, so a missing content view is reported under that id.
        // It is changed only when nav_view is the missing view.
        int missingId = R.id.home_content;
        View contentView = ViewFinder.findView(R.id.home_content, rootView);
        bindingCheck:
        {
            if (contentView == null) {
                break bindingCheck;
            }
            // Before each lookup, missingChildId is set to the id about to be searched for. When a
            // break leaves childCheck, the NullPointerException after the block names the first
            // view that was not found.
            int missingChildId = R.id.frameLayout;
            childCheck:
            {
                FrameLayout headerFrame = (FrameLayout) ViewFinder.findView(R.id.frameLayout, contentView);
                if (headerFrame == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_pocket;
                LinearLayout pocketCard = (LinearLayout) ViewFinder.findView(R.id.card_pocket, contentView);
                if (pocketCard == null) {
                    break childCheck;
                }
                missingChildId = R.id.ad_frame;
                FrameLayout nativeAdContainer = (FrameLayout) ViewFinder.findView(R.id.ad_frame, contentView);
                if (nativeAdContainer == null) {
                    break childCheck;
                }
                missingChildId = R.id.home_bottom_sheet;
                FrameLayout bottomSheet = (FrameLayout) ViewFinder.findView(R.id.home_bottom_sheet, contentView);
                if (bottomSheet == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_charging;
                LinearLayout chargingCard = (LinearLayout) ViewFinder.findView(R.id.card_charging, contentView);
                if (chargingCard == null) {
                    break childCheck;
                }
                missingChildId = R.id.home_coordinator;
                // home_coordinator, header_image, title_text and toolbar are only checked for
                // presence. They must exist, but they are not stored in the binding.
                if (ViewFinder.findView(R.id.home_coordinator, contentView) == null) {
                    break childCheck;
                }
                missingChildId = R.id.header_image;
                if (ViewFinder.findView(R.id.header_image, contentView) == null) {
                    break childCheck;
                }
                missingChildId = R.id.home_drawer_button;
                ImageView drawerButton = (ImageView) ViewFinder.findView(R.id.home_drawer_button, contentView);
                if (drawerButton == null) {
                    break childCheck;
                }
                missingChildId = R.id.home_slider_button;
                ImageView sliderButton = (ImageView) ViewFinder.findView(R.id.home_slider_button, contentView);
                if (sliderButton == null) {
                    break childCheck;
                }
                missingChildId = R.id.home_premium_button;
                ImageView premiumButton = (ImageView) ViewFinder.findView(R.id.home_premium_button, contentView);
                if (premiumButton == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_battery;
                LinearLayout batteryCard = (LinearLayout) ViewFinder.findView(R.id.card_battery, contentView);
                if (batteryCard == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_intruder;
                LinearLayout intruderCard = (LinearLayout) ViewFinder.findView(R.id.card_intruder, contentView);
                if (intruderCard == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_motion;
                LinearLayout motionCard = (LinearLayout) ViewFinder.findView(R.id.card_motion, contentView);
                if (motionCard == null) {
                    break childCheck;
                }
                missingChildId = R.id.title_text;
                if (ViewFinder.findView(R.id.title_text, contentView) == null) {
                    break childCheck;
                }
                missingChildId = R.id.toolbar;
                if (ViewFinder.findView(R.id.toolbar, contentView) == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_earphone;
                RelativeLayout earphoneCard = (RelativeLayout) ViewFinder.findView(R.id.card_earphone, contentView);
                if (earphoneCard == null) {
                    break childCheck;
                }
                missingChildId = R.id.settings_icon;
                ImageView settingsButton = (ImageView) ViewFinder.findView(R.id.settings_icon, contentView);
                if (settingsButton == null) {
                    break childCheck;
                }
                missingChildId = R.id.card_wifi;
                LinearLayout wifiCard = (LinearLayout) ViewFinder.findView(R.id.card_wifi, contentView);
                if (wifiCard == null) {
                    break childCheck;
                }
                RelativeLayout contentRoot = (RelativeLayout) contentView;
                // The argument order must match the HomeContentBinding constructor, because the
                // later listener blocks read fields such as premiumButton and batteryCard from
                // this object.
                HomeContentBinding contentBinding = new HomeContentBinding(headerFrame, pocketCard, nativeAdContainer,
                        bottomSheet, chargingCard, drawerButton, sliderButton, premiumButton,
                        batteryCard, intruderCard, motionCard, earphoneCard,
                        settingsButton, wifiCard);
                // nav_view is looked up from the root rather than from the content view. If it is
                // missing, control breaks out of the outer block, so the error message is built
                // from rootView's resources.
                if (ViewFinder.findView(R.id.nav_view, rootView) == null) {
                    missingId = R.id.nav_view;
                    break bindingCheck;
                }
                // binding is set and the content view attached before any later step reads
                // this.binding or calls findViewById on the activity.
                this.binding = new ResultHandler(drawerRoot, contentBinding);
                this.setContentView(drawerRoot);
                // Hides any action bar the compat layer provides; the layout carries its own
                // toolbar views.
                if (this.getCompatActionBar() != null) {
                    CompatActionBar actionBar = this.getCompatActionBar();
                    if (actionBar != null) {
                        actionBar.hide();
                    }
                }
                // On API 30 and later, the system bars are hidden through WindowInsetsController,
                // and the helper sets how a swipe brings them back. Older versions fall back to
                // the legacy system UI visibility flags on the decor view.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController insetsController = this.getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.systemBars());
                        InsetsControllerHelper.setSwipeBehavior(insetsController);
                    }
                } else {
                    this.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                this.interAdManager = new InterstitialAdManager();
                ResultHandler adHolder = this.binding;
                if (adHolder != null) {
                    HomeContentBinding adContent = (HomeContentBinding) adHolder.contentBinding;
                    if (adContent != null) {
                        FrameLayout adFrame = adContent.nativeAdContainer;
                        // Attaching the loader to ad_frame also forces the lazy loader to be
                        // created. Listener and placement are then set on that same instance.
                        if (adFrame != null) {
                            ((NativeAdLoader) this.nativeAdLoader.getValue()).attachTo(adFrame);
                        }
                    }
                }
                ((NativeAdLoader) this.nativeAdLoader.getValue()).setListener(this.adCallback);
                ((NativeAdLoader) this.nativeAdLoader.getValue()).setPlacement(AppConstants.AD_UNIT_ID);
                // The update manager is a process-wide singleton, created under the holder's class
                // lock so two activities cannot build it at once. It is built from the application
                // context when that exists, so it does not hold this activity; otherwise it falls
                // back to the activity itself.
                UpdateManagerProvider updateProvider;
                synchronized (UpdateManagerHolder.class) {
                    if (UpdateManagerHolder.updateManager == null) {
                        Context applicationContext = this.getApplicationContext();
                        Context context = applicationContext == null ? this : applicationContext;
                        UpdateManagerParams params = new UpdateManagerParams(context, 0);
                        UpdateManagerHolder.updateManager = new UpdateManagerProvider(params);
                    }
                    updateProvider = UpdateManagerHolder.updateManager;
                }
                AppUpdateManager appUpdateManager = (AppUpdateManager) updateProvider.taskClient.get();
                // request the app update info
                String packageName = appUpdateManager.context.getPackageName();
                PlayCoreLogger logger = AppUpdateService.logger;
                AppUpdateService updateService = appUpdateManager.service;
                UpdateHandlerProvider handlerProvider = updateService.handlerProvider;
                Task task;
                // With no handler provider, the request cannot be posted, so the error is logged
                // at Log.ERROR priority (6) when the "PlayCore" tag allows it, and an
                // already-failed task with error code -9 is returned.
                if (handlerProvider == null) {
                    Object[] errorArgs = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", errorArgs));
                    }
                    task = Tasks.forException(new UpdateException(-9));
                } else {
                    // Otherwise the request is wrapped in an UpdateInfoTask and posted to the
                    // provider's handler. The returned task completes only when that work sets a
                    // result or exception on source.
                    logger.log("requestUpdateInfo(%s)", packageName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    UpdateInfoTask requestTask = new UpdateInfoTask(updateService, source, packageName, source);
                    UpdateInfoTask postTask = new UpdateInfoTask(handlerProvider, source, source, requestTask);
                    handlerProvider.handler().post(postTask);
                    task = source.getTask();
                }
                UpdateFlowLauncher updateFlowLauncher = new UpdateFlowLauncher(this, appUpdateManager);
                // Only a success listener is attached, so a failed update check, including the -9
                // case above, ends quietly without a message to the user.
                task.addOnSuccessListener(new UpdateInfoListener(updateFlowLauncher));
                ResultHandler sheetHolder = this.binding;
                if (sheetHolder == null) {
                    return;
                }
                HomeContentBinding sheetContent = (HomeContentBinding) sheetHolder.contentBinding;
                if (sheetContent == null) {
                    return;
                }
                // The three early returns leave onCreate before the drawer, theme and click
                // listeners are set up; in that case drawerLayout and navView stay null.
                View sheetView = sheetContent.bottomSheet;
                if (sheetView == null) {
                    return;
                }
                // the bottom sheet must be a CoordinatorLayout child with a BottomSheetBehavior
                ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                // These two checks throw IllegalArgumentException and stop onCreate if
                // home_bottom_sheet is not laid out as a CoordinatorLayout child with a
                // BottomSheetBehavior.
                if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }
                if (!(((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior)) {
                    throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
                }
                this.drawerLayout = this.findViewById(R.id.drawer_layout);
                this.navView = this.findViewById(R.id.nav_view);
                // The toggle is created and registered as a drawer listener, so later drawer
                // slides keep its arrow in step with the drawer.
                DrawerToggle toggle = this.actionBarToggle = new DrawerToggle(this, this.drawerLayout);
                this.drawerLayout.addDrawerListener(toggle);
                this.drawerLayout.setScrimColor(Color.parseColor("#000000"));
                CompatActionBar supportBar = this.getCompatActionBar();
                if (supportBar != null) {
                    // show the home-as-up indicator
                    ToolbarWrapper toolbarWrapper = (ToolbarWrapper) supportBar.decorToolbar;
                    int displayOptions = toolbarWrapper.displayOptions;
                    supportBar.displayHomeAsUpSet = true;
                    // Clearing bit 4 and then setting it leaves every other display option
                    // unchanged. Example: options 0b1011 become 0b1111.
                    toolbarWrapper.setDisplayOptions(displayOptions & ~4 | 4);
                }
                // Syncs the toggle's indicator with the drawer's current state: position 1.0 when
                // the start drawer is open and 0.0 when it is closed. The accessibility
                // description is the close text when the drawer is open and the open text when it
                // is closed.
                DrawerToggle drawerToggle = this.actionBarToggle;
                DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
                boolean startOpen = toggleDrawer.isDrawerOpen(GravityCompat.START);
                if (startOpen) {
                    drawerToggle.setPosition(1.0F);
                } else {
                    drawerToggle.setPosition(0.0F);
                }
                boolean drawerOpen = toggleDrawer.isDrawerOpen(GravityCompat.START);
                int description = drawerOpen
                        ? drawerToggle.closeDescription : drawerToggle.openDescription;
                // The hidden-navigation warning is logged at most once per toggle, because the
                // flag stays set after the first warning.
                boolean warned = drawerToggle.warnedNavigationHidden;
                Delegate delegate = drawerToggle.delegate;
                if (!warned && !delegate.isNavigationVisible()) {
                    Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                    drawerToggle.warnedNavigationHidden = true;
                }
                delegate.setActionBarUpIndicator(drawerToggle.arrowDrawable, description);
                // The nav drawer colors follow "selected_theme" in the "mPrefs" file, which
                // defaults to "Default". "white" gets the light background with dark item colors,
                // while "black" and "Default" get the dark background with light item colors.
                SharedPreferences mPrefs = this.getSharedPreferences("mPrefs", MODE_PRIVATE);
                String selectedTheme = mPrefs.getString("selected_theme", "Default");
                themeCheck:
                {
                    if (selectedTheme != null) {
                        switch (selectedTheme) {
                            case "white": {
                                this.navView.setBackgroundResource(R.drawable.nav_background_white);
                                ColorStateList textColors = ColorStateList.valueOf(-16777216);
                                this.navView.setItemTextColor(textColors);
                                this.navView.setItemIconTintList(textColors);
                                break themeCheck;
                            }
                            case "black": {
                                this.navView.setBackgroundResource(R.drawable.nav_background_dark);
                                ColorStateList textColors = ColorStateList.valueOf(-1);
                                this.navView.setItemTextColor(textColors);
                                this.navView.setItemIconTintList(textColors);
                                break themeCheck;
                            }
                            case "Default": {
                                this.navView.setBackgroundResource(R.drawable.nav_background_dark);
                                ColorStateList textColors = ColorStateList.valueOf(-1);
                                this.navView.setItemTextColor(textColors);
                                this.navView.setItemIconTintList(textColors);
                                break themeCheck;
                            }
                            default:
                                break;
                        }
                    }
                    // Reached only when no case broke out of themeCheck, that is for a null or
                    // unrecognized theme name. These get the same dark styling as "Default".
                    this.navView.setBackgroundResource(R.drawable.nav_background_dark);
                    ColorStateList textColors = ColorStateList.valueOf(-1);
                    this.navView.setItemTextColor(textColors);
                    this.navView.setItemIconTintList(textColors);
                }
                NavigationView navigationView = this.navView;
                navigationView.setNavigationItemSelectedListener(new HomeDrawerListener(this, 7));
                // Gathers the read and write permissions that are not granted; the list is not
                // read again in the rest of onCreate.
                ArrayList missingPermissions = new ArrayList();
                if (ContextCompat.checkSelfPermission(this, this.readPermission) != 0) {
                    missingPermissions.add(this.readPermission);
                }
                if (ContextCompat.checkSelfPermission(this, this.writePermission) != 0) {
                    missingPermissions.add(this.writePermission);
                }
                {
                    // Each block below reads the binding again and attaches a HomeClickListener to
                    // one view. Only the integer index differs between blocks; here the premium
                    // button gets 7, the slider 8, the drawer button 9, the intruder card 10, and
                    // the other cards and settings icon get 0 through 6.
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.premiumButton;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 7));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.sliderButton;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 8));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.drawerButton;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 9));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.intruderCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 10));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.chargingCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 0));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.wifiCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 1));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.motionCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 2));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.settingsButton;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 3));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.pocketCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 4));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.earphoneCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 5));
                            }
                        }
                    }
                }
                {
                    ResultHandler holder = this.binding;
                    if (holder != null) {
                        HomeContentBinding content = (HomeContentBinding) holder.contentBinding;
                        if (content != null) {
                            View clickView = content.batteryCard;
                            if (clickView != null) {
                                clickView.setOnClickListener(new HomeClickListener(this, 6));
                            }
                        }
                    }
                }
                return;
            }
            // Reached only by a break out of childCheck. missingChildId still holds the id that
            // was not found, and its resource name goes into the NullPointerException message.
            String childMessage = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingChildId));
            throw new NullPointerException(childMessage);
        }
        // Reached when home_content or nav_view is missing. The resource name of missingId
        // identifies which of the two it was.
        String rootMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(rootMessage);
    }

    /**
     * Handles the answer to the request made by hasAllPermissions. If every permission is granted,
     * it opens the intruder selfie flow again. If any denial has no rationale to show, which the
     * code treats as permanent, it shows a dialog leading to settings. Denials that can still be
     * explained lead to a toast and a new request.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != this.permissionRequestCode) {
            return;
        }
        // An empty result, as when the request is interrupted, grants nothing and opens nothing.
        int length = permissions.length;
        if (length == 0) {
            return;
        }
        // The loop stops at the first denied permission whose rationale check is false and shows
        // the dialog. Other denials only clear allGranted. Example: results [0, -1] with a
        // rationale still allowed for the second permission gives allGranted false, so the toast
        // shows and hasAllPermissions requests that permission again.
        boolean allGranted = true;
        for (int index = 0; index < length; index++) {
            if (grantResults[index] != 0) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                    // permanently denied: send the user to the app settings
                    new AlertDialog.Builder(this).setTitle("Permissions Required")
                            .setMessage("You have denied some permissions. Allow them in Settings to proceed.")
                            .setPositiveButton("Go to Settings", new SettingsDialogListener(this, 2))
                            .setNegativeButton("Cancel", null).show();
                    return;
                }
                allGranted = false;
            }
        }
        // With all results granted, openIntruderSelfie still checks the overlay permission and may
        // send the user to overlay settings before anything opens.
        if (allGranted) {
            this.openIntruderSelfie();
            return;
        }
        // The user is asked again straight away, so the request repeats until everything is
        // granted or a permission is permanently denied.
        Toast.makeText(this, "Permissions are required to proceed.", Toast.LENGTH_SHORT).show();
        this.hasAllPermissions();
    }

    /**
     * Opens the system screen for drawing over other apps, limited to this package through the
     * "package:" URI. The answer comes back through onActivityResult with overlayRequestCode.
     */
    public final void requestOverlayPermission() {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.getPackageName()));
        this.startActivityForResult(intent, this.overlayRequestCode);
    }
}
