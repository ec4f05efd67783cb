/*
 * Runs the splash screen of the first-open flow. It reads remote flags and stored preferences to
 * decide whether to load a splash interstitial, which native ads to preload and which screen comes
 * next. remoteConfigJob starts as soon as the activity object is built, while splashAdJob and
 * consentJob are lazy and run only once something awaits or starts them. onCreate restores the
 * premium flag, then setupActivity runs the base onCreate and launches initSplash.
 * showAdsAndContinue shows whatever interstitialAd holds or goes straight to the next action, and
 * openNextScreen starts the language, question, onboarding or main screen and then finishes the
 * splash.
 */
package com.elroro.touchmy.phonealarm.activities

import com.elroro.touchmy.phonealarm.R
import adconfig.AdConfigs
import ads.banner2.NativeAdLoader
import ads.types.AdType
import adcore.AdManager
import adhelpers.AdHelpers
import admode.AdSettings
import adrequest.InterstitialRequest
import adrequest.NoAdRequest
import app.ads2.AdCallbacks
import adsflow.InterstitialAdLoader
import adsflow.ShowAppOpenCoroutine
import adsflow.ShowInterstitialCoroutine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import baseactivity.BaseSplashActivity

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity

import firstopensdk.FirstOpenSdk
import firstopenstate.FirstOpenState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.TimeSource

import listeners.SplashListener

import nativeconfig.NativeConfigs
import nativepreload.NativePreloader

import navigation.FirstOpenNavigator
import prefs.PrefStore
import premium.PremiumState

import prefs.SharedPref

import remoteflags.FirstOpenRemoteConfig
import remoteflags.NativeLanguage2FloorKey
import remoteflags.NativeLanguage2Key
import remoteflags.NativeOnboardingKey
import remoteflags.QuestionScreenKey
import remoteflags.SkipDefaultLanguageKey
import remoteflags.SplashAdsKey
import remoteflags.SplashInterFirstOpenKey
import remoteflags.SplashInterKey
import remoteflags.SplashInterLfoKey

import app.splash.AdResult
import app.splash.AppOpenAdResult
import app.splash.ConsentCheckRoutine
import app.splash.InterstitialAdResult
import app.splash.RemoteConfigFetch
import app.splash.SplashAdLoader
import app.splash.initSplash
import app.splash.SplashTask

import splash.PreloadLfoFloor2Coroutine
import splash.PreloadOb1Floor2Coroutine
import splashjobs.SplashPreloadCoroutine

import splashui.SplashBinding

class SplashActivity : BaseSplashActivity() {
    /**
     * Read by showAdsAndContinue, where null means no ad: it skips the ad and calls the next
     * action directly.
     */
    var interstitialAd: AdResult? = null
    lateinit var splashBinding: SplashBinding
    /**
     * SplashTask runs only when the lazy value is first read, not when the activity is built.
     */
    val bannerLoader = lazy { SplashTask(this, 0).invoke() as NativeAdLoader? }

    /**
     * Starts on IO while the activity object is being constructed, before onCreate. Its scope is
     * not tied to the lifecycle, so destroying the activity does not cancel it.
     */
    val remoteConfigJob = CoroutineScope(Dispatchers.Default).async(
        Dispatchers.IO,
        block = { RemoteConfigFetch(this@SplashActivity) },
    )
    /**
     * LAZY, so SplashAdLoader does not run until the job is awaited or started. It then runs on
     * the main thread and is cancelled with the lifecycle.
     */
    val splashAdJob = lifecycleScope.async(
        Dispatchers.Main,
        CoroutineStart.LAZY,
        { SplashAdLoader(this@SplashActivity) },
    )
    /**
     * Same lazy start as splashAdJob, on the main thread and within the lifecycle.
     */
    val consentJob = lifecycleScope.async(
        Dispatchers.Main,
        CoroutineStart.LAZY,
        { ConsentCheckRoutine(this@SplashActivity) },
    )

    /**
     * Wall-clock time taken when the activity object is constructed, not when it becomes visible.
     */
    val startTimeMillis = System.currentTimeMillis()
    /**
     * Set only by loadSplashAds, and only when both SplashAdsKey and SplashInterKey are off.
     */
    val adsDisabled = AtomicBoolean(false)
    var currentSplashAdType: AdType? = AdType.SPLASH
    val onNextCalled = AtomicBoolean(false)
    @JvmField val navigated = AtomicBoolean(false)
    /**
     * Starts at 1, and IconClick counts up from it toward the tester-mode threshold.
     */
    var clickCount = 1

    // Picks the splash ad from the remote flags and loads it; null when no ad is wanted.
    suspend fun loadSplashAds(): AdResult? {
        val remoteConfig = FirstOpenRemoteConfig.instance
        var request: Any = NoAdRequest
        // With SplashAdsKey on, a returning user whose ARG_KEY_SHOW_LFO is set gets the
        // interstitial only when SplashInterLfoKey is on. Every other user, first-open ones
        // included, needs SplashInterFirstOpenKey. With SplashAdsKey off, SplashInterKey alone
        // decides. When the nested flags are off, the result is null but adsDisabled stays false.
        if (remoteConfig.isEnabled(SplashAdsKey)) {
            val state = FirstOpenSdk.instance.state()
            if (state.prefs().getBoolean("ARG_KEY_SHOW_LFO", false) && !state.isFirstOpen()) {
                if (remoteConfig.isEnabled(SplashInterLfoKey)) {
                    request = InterstitialRequest(AdConfigs.splashInterstitial())
                }
            } else if (remoteConfig.isEnabled(SplashInterFirstOpenKey)) {
                request = InterstitialRequest(AdConfigs.splashInterstitial())
            }
        } else if (remoteConfig.isEnabled(SplashInterKey)) {
            request = InterstitialRequest(AdConfigs.splashInterstitial())
        } else {
            adsDisabled.set(true)
        }

        // request is typed Any, so the compiler needs the else branch. The code above only ever
        // assigns NoAdRequest or InterstitialRequest.
        return when (request) {
            is NoAdRequest -> null
            is InterstitialRequest -> {
                val startMark = TimeSource.Monotonic.markNow()
                // If the loader returns null, result is null as well, and the caller cannot tell
                // it apart from the no-ad case.
                val ad = InterstitialAdLoader.load(this, request.config)
                val result = ad?.let { InterstitialAdResult(it) }
                Log.d(
                    "FirstOpenSDK",
                    "loadInterstitialAd complete in ${startMark.elapsedNow()}"
                )
                result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The activity builds no views here; its content comes from layoutRes.
     */
    override fun initViews(bundle: Bundle?) = Unit

    fun startPreload() {
        // Runs on the lifecycle scope, so the preload is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = SplashPreloadCoroutine(this, null))
    }

    fun preloadNativeAds() {
        val sdk = FirstOpenSdk.instance
        // Follows the same branch order as openNextScreen and preloads for the screen that will
        // open. The language natives are preloaded only when none of the three LFO1 keys is
        // already preloaded, which avoids a second load. The onboarding and second-language
        // natives each depend on their own flags.
        if (sdk.state().shouldShowLanguage()) {
            if (!NativePreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") &&
                !NativePreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") &&
                !NativePreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2")
            ) {
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = PreloadLfoFloor2Coroutine(this, null)
                )
            }
            val remoteConfig = FirstOpenRemoteConfig.instance
            if (remoteConfig.isEnabled(NativeOnboardingKey) && !NativePreloader.isOnboardingNativePreloaded()) {
                NativePreloader.preload(this, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
            }
            if (remoteConfig.isEnabled(NativeLanguage2Key) &&
                remoteConfig.isEnabled(NativeLanguage2FloorKey) &&
                !NativePreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
            ) {
                AdHelpers.preloadNative(
                    AdManager.instance.nativeLoader(),
                    this,
                    NativeConfigs.language2Native()
                )
            }
        } else if (sdk.state().isFirstOpen() && !NativePreloader.isOnboardingNativePreloaded()) {
            lifecycleScope.launch(
                Dispatchers.IO,
                block = PreloadOb1Floor2Coroutine(this, null)
            )
        }
    }

    fun openNextScreen() {
        val sdk = FirstOpenSdk.instance
        // Language comes first. Otherwise, on first open, QuestionScreenKey chooses between the
        // question and onboarding screens, and all other cases go to main. The launching intent's
        // extras are copied forward in every branch.
        if (sdk.state().shouldShowLanguage()) {
            startActivity(
                Intent(
                    this,
                    VslTemplate3Language1Activity::class.java
                ).also { it.putExtras(getIntent()) }
            )
        } else if (sdk.state().isFirstOpen()) {
            val intent = if (FirstOpenRemoteConfig.instance.isEnabled(QuestionScreenKey)) {
                Intent(this, VslTemplate3Question1Activity::class.java)
            } else {
                Intent(this, VslTemplate3OnboardingActivity::class.java)
            }
            startActivity(intent.also { it.putExtras(getIntent()) })
        } else {
            FirstOpenNavigator.instance.startMain(this, getIntent().extras)
        }
        // Removes the splash from the back stack, so Back from the next screen does not return
        // here.
        finish()
    }

    fun setupActivity(bundle: Bundle?) {
        // The override of onCreate delegates here, so this is the single place the base onCreate
        // runs. initSplash is launched only after it.
        super.onCreate(bundle)
        lifecycleScope.launch { initSplash() }
    }

    suspend fun showAdsAndContinue(
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        val config = interstitialAd
        // Null covers both no ad requested and a failed load, and in both cases the flow simply
        // moves on.
        if (config == null) {
            onNextAction()
            return
        }

        if (config is InterstitialAdResult) {
            val ad = config.result
            // The callbacks are built even when the ad is null, in which case only onNextAction is
            // called.
            val callbacks = AdCallbacks(onNextAction, onAdImpression, onAdClicked, this, ad, onAdClose)
            if (ad != null) {
                // Shown on the lifecycle scope, so the show coroutine is cancelled if the activity
                // is destroyed.
                lifecycleScope.launch(block = ShowInterstitialCoroutine(this, ad, callbacks, null))
            } else {
                onNextAction()
            }
            Log.d("FirstOpenSDK", "showInterstitialAd")
            return
        }

        // Any other AdResult type returns here without calling any of the callbacks.
        if (config !is AppOpenAdResult) {
            return
        }
        // Deferred until the activity is resumed, instead of being shown immediately.
        AdHelpers.showWhenResumed(
            this,
            ShowAppOpenCoroutine(null, this, onAdClicked, onAdImpression, onNextAction, onAdClose)
        )
        Log.d("FirstOpenSDK", "showAppOpenAd")
    }

    // Seven taps on the icon switch the ads to tester mode.
    fun IconClick(view: View) {
        // Taps 1 to 6 raise clickCount from 1 to 7. The seventh tap reaches the else branch,
        // resets the count to 1 and enables test mode, so every further seven taps repeat the
        // toast.
        if (clickCount < 7) {
            clickCount++
        } else {
            clickCount = 1
            AdSettings.getInstance().testAdMode = true
            Toast.makeText(this, "Change to tester ad mode", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs before onCreate. An empty stored language counts as unset, and "en-US" is applied only
     * on first open when SkipDefaultLanguageKey is off. It throws if SharedPref has no instance
     * yet.
     */
    override fun attachBaseContext(context: Context) {
        val sharedPref = SharedPref.instance ?: error("SharedPref not initialized!")
        val storedLanguage = sharedPref.preferences.getString(sharedPref.languageKey, "") ?: ""
        val languageCode = storedLanguage.ifEmpty { null }
        val sdk = FirstOpenSdk.instance
        if (languageCode == null) {
            if (!FirstOpenRemoteConfig.instance.isEnabled(SkipDefaultLanguageKey) && sdk.state().isFirstOpen()) {
                sdk.state().setLanguage("en-US")
            }
        } else {
            sdk.state().setLanguage(languageCode)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(bundle: Bundle?) {
        // a purchase stored in an earlier run keeps the ads off
        PremiumState.getInstance().isPremium = PrefStore(this).run { prefs.getBoolean(premiumKey, false) }
        setupActivity(bundle)
        // The callback is registered after setupActivity, once the base onCreate has run.
        FirstOpenNavigator.instance.splashCallback = SplashListener(this, 2)
    }

    override fun layoutRes(): Int = R.layout.activity_splash

    override fun firstOpenState(): FirstOpenState = FirstOpenSdk.instance.state()
}
