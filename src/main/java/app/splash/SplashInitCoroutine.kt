/*
 * Runs the splash start-up as a suspend extension on SplashActivity, strictly in sequence up to
 * the final wait. It first awaits the consent and remote config jobs, then registers a long list
 * of Pref flags in the PreloadRegistry against the FirebaseRemoteConfig instance. Next it installs
 * a full AdsSettings tree on the AdsManager singleton and calls setup. It then picks a preload
 * path from the stored launch state, gated by registry flags. Finally it awaits splashAdJob into
 * interstitialAd and calls startPreload. The flag registrations must stay ahead of the isEnabled
 * checks, and the settings must stay ahead of any preload that reads them.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import app.ads.AdsManager
import app.ads.AdsSettings
import app.ads.config.AdConfigSet
import app.ads.config.AdGroupSet
import app.ads.config.AdSlot
import app.ads.config.AdSlotBase
import app.ads.config.AdSlotList
import app.ads.config.AdSlotLayout
import app.ads.config.AdUnitList
import app.ads.entries.LocaleEntry
import app.ads.entries.StringEntry
import app.adkeys.AdKeys
import app.background.BackgroundKeys
import app.core.AppHolder
import app.preload.*
import app.preloadkeys.PreloadKeys
import app.question2.QuestionConfig
import app.settings.SettingsHolder
import app.util.AppUtils
import com.elroro.touchmy.phonealarm.activities.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.PreloadLfoFloor1Coroutine
import splash.PreloadOb1Floor1Coroutine

/**
 * Splash start-up: waits for the activity's start jobs, registers the remote config
 * flags, installs the ad settings, preloads ads for the current launch state and
 * then continues with the result of the splash ad job.
 */
suspend fun SplashActivity.initSplash() {
    // The start jobs are awaited one after the other, consent first. If consentJob failed,
    // await rethrows its exception here, so remoteConfigJob is not awaited and nothing below runs.
    consentJob.await()
    // Like consentJob, a failure here rethrows and ends the function. Success means nothing below
    // reads the remote config before this job has completed.
    remoteConfigJob.await()

    // Register every remote config flag with the preload registry
    val reg = PreloadRegistry.instance

    // getInstance returns the default Firebase app's remote config singleton, and this one
    // reference is handed to every putPreference call.
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    // Each call pairs one Pref singleton with remoteConfig in the registry. Every flag later
    // tested with isEnabled (PrefY2, PrefI, PrefY, PrefV2, PrefB, PrefH2) is registered in this
    // block. Moving any preload check above it would query a flag before its registration.
    reg.putPreference(remoteConfig, PrefF.instance)
    reg.putPreference(remoteConfig, PrefH.instance)
    reg.putPreference(remoteConfig, PrefJ.instance)
    reg.putPreference(remoteConfig, PrefL.instance)
    reg.putPreference(remoteConfig, PrefS.instance)
    reg.putPreference(remoteConfig, PrefP.instance)
    reg.putPreference(remoteConfig, PrefN.instance)
    reg.putPreference(remoteConfig, PrefW.instance)
    reg.putPreference(remoteConfig, PrefU.instance)
    reg.putPreference(remoteConfig, PrefK.instance)
    reg.putPreference(remoteConfig, PrefQ2.instance)
    reg.putPreference(remoteConfig, PrefW2.instance)
    reg.putPreference(remoteConfig, PrefS2.instance)
    reg.putPreference(remoteConfig, PrefU2.instance)
    reg.putPreference(remoteConfig, PrefO2.instance)
    // PrefY2, together with PrefI on the next line, is the pair both required for the first-open
    // key preload.
    reg.putPreference(remoteConfig, PrefY2.instance)
    reg.putPreference(remoteConfig, PrefI.instance)

    reg.putPreference(remoteConfig, PrefE.instance)
    reg.putPreference(remoteConfig, PrefG.instance)
    reg.putPreference(remoteConfig, PrefC.instance)
    reg.putPreference(remoteConfig, PrefA.instance)

    reg.putPreference(remoteConfig, PrefJ2.instance)
    // PrefY alone gates the first-open OB1 second-floor native preload.
    reg.putPreference(remoteConfig, PrefY.instance)
    reg.putPreference(remoteConfig, PrefV.instance)
    reg.putPreference(remoteConfig, PrefX.instance)
    reg.putPreference(remoteConfig, PrefM.instance)
    reg.putPreference(remoteConfig, PrefL2.instance)

    reg.putPreference(remoteConfig, PrefZ.instance)
    reg.putPreference(remoteConfig, PrefO.instance)

    // PrefH2 alone gates the onboarding full-screen native preload.
    reg.putPreference(remoteConfig, PrefH2.instance)
    reg.putPreference(remoteConfig, PrefD2.instance)
    reg.putPreference(remoteConfig, PrefF2.instance)
    reg.putPreference(remoteConfig, PrefT.instance)
    reg.putPreference(remoteConfig, PrefN2.instance)
    reg.putPreference(remoteConfig, PrefB2.instance)

    reg.putPreference(remoteConfig, PrefQ.instance)
    reg.putPreference(remoteConfig, PrefP2.instance)
    // PrefV2, together with PrefB on the next line, is the pair both required for the background
    // key preload on the onboarding path.
    reg.putPreference(remoteConfig, PrefV2.instance)
    reg.putPreference(remoteConfig, PrefB.instance)
    reg.putPreference(remoteConfig, PrefX2.instance)
    reg.putPreference(remoteConfig, PrefR2.instance)
    reg.putPreference(remoteConfig, PrefD.instance)
    reg.putPreference(remoteConfig, PrefZ2.instance)
    reg.putPreference(remoteConfig, PrefT2.instance)
    reg.putPreference(remoteConfig, PrefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.instance)
    reg.putPreference(remoteConfig, PrefK2.instance)
    reg.putPreference(remoteConfig, PrefI2.instance)
    reg.putPreference(remoteConfig, PrefG2.instance)
    reg.putPreference(remoteConfig, PrefE2.instance)

    // Ad settings
    AdsManager.instance.apply {
        // Replaces the whole settings object in one assignment inside apply. The tree holds two
        // group lists, a locale list, the main and places unit lists, and four slots: three AdSlot
        // and one AdSlotLayout, whose unit list passes null where the others pass a second number.
        // It also holds a question config with two string entries and two unit lists. Any slot
        // added must be an AdSlotBase to fit the typed list.
        settings = AdsSettings(
            groups = AdGroupSet(
                high = listOf(
                    "ca-app-pub-0000000000000000/0000000001",
                    "ca-app-pub-0000000000000000/0000000002"
                ),
                normal = listOf(
                    "ca-app-pub-0000000000000000/0000000003",
                    "ca-app-pub-0000000000000000/0000000004",
                    "ca-app-pub-0000000000000000/0000000005",
                    "ca-app-pub-0000000000000000/0000000006",
                    "ca-app-pub-0000000000000000/0000000007"
                )
            ),
            configs = AdConfigSet(
                localeConfig = listOf(
                    LocaleEntry("", "fr", null),
                    LocaleEntry("", "en-US", null),
                    LocaleEntry("", "hi", null),
                    LocaleEntry("", "es", null),
                    LocaleEntry("", "zh", null),
                    LocaleEntry("", "pt-PT", null),
                    LocaleEntry("", "ru", null),
                    LocaleEntry("", "in", null),
                    LocaleEntry("", "en-PH", null),
                    LocaleEntry("", "bn", null),
                    LocaleEntry("", "pt-BR", null),
                    LocaleEntry("", "af-ZA", null),
                    LocaleEntry("", "de", null),
                    LocaleEntry("", "en-CA", null),
                    LocaleEntry("", "en-GB", null),
                    LocaleEntry("", "ko", null),
                    LocaleEntry("", "nl", null)
                ),

                main = AdUnitList(
                    ids = listOf(
                        "ca-app-pub-0000000000000000/0000000008",
                        "ca-app-pub-0000000000000000/0000000009",
                        "ca-app-pub-0000000000000000/0000000010",
                        "ca-app-pub-0000000000000000/0000000011"
                    ),
                    layout = 2131558622,
                    2131558621
                ),

                places = AdUnitList(
                    ids = listOf(
                        "ca-app-pub-0000000000000000/0000000012",
                        "ca-app-pub-0000000000000000/0000000013",
                        "ca-app-pub-0000000000000000/0000000014",
                        "ca-app-pub-0000000000000000/0000000015"
                    ),
                    layout = 2131558622,
                    2131558621
                )
            ),

            slots = AdSlotList(
                slots = listOf<AdSlotBase>(

                    AdSlot(
                        id = 2131558600,
                        adUnits = AdUnitList(
                            ids = listOf(
                                "ca-app-pub-0000000000000000/0000000016",
                                "ca-app-pub-0000000000000000/0000000017",
                                "ca-app-pub-0000000000000000/0000000018",
                                "ca-app-pub-0000000000000000/0000000019"
                            ),
                            layout = 2131558622,
                            2131558621
                        )
                    ),

                    AdSlot(
                        id = 2131558601,
                        adUnits = AdUnitList(
                            ids = listOf(
                                "ca-app-pub-0000000000000000/0000000020",
                                "ca-app-pub-0000000000000000/0000000021"
                            ),
                            layout = 2131558622,
                            2131558621
                        )
                    ),

                    AdSlotLayout(
                        id = 2131558603,
                        adUnits = AdUnitList(
                            ids = listOf(
                                "ca-app-pub-0000000000000000/0000000022",
                                "ca-app-pub-0000000000000000/0000000023",
                                "ca-app-pub-0000000000000000/0000000024",
                                "ca-app-pub-0000000000000000/0000000025"
                            ),
                            layout = 2131558624,
                            null
                        )
                    ),

                    AdSlot(
                        id = 2131558602,
                        adUnits = AdUnitList(
                            ids = listOf(
                                "ca-app-pub-0000000000000000/0000000026",
                                "ca-app-pub-0000000000000000/0000000027"
                            ),
                            layout = 2131558622,
                            2131558621
                        )
                    )
                )
            ),

            questionConfig = QuestionConfig(
                listOf(
                    StringEntry(
                        backStringRes = 2131952175,
                        uiStringRes = 2131951845,
                        backSetString = false
                    ),
                    StringEntry(
                        backStringRes = 2131952176,
                        uiStringRes = 2131951846,
                        backSetString = false
                    )
                ),
                AdUnitList(
                    ids = listOf(
                        "ca-app-pub-0000000000000000/0000000028",
                        "ca-app-pub-0000000000000000/0000000029"
                    ),
                    layout = 2131558622,
                    2131558621
                ),
                AdUnitList(
                    ids = listOf(
                        "ca-app-pub-0000000000000000/0000000030",
                        "ca-app-pub-0000000000000000/0000000031"
                    ),
                    layout = 2131558622,
                    2131558621
                )
            )
        )

        // Called after the assignment above, inside the same apply block, so setup runs with the
        // new settings already installed. The key is read from currentConfig() at this moment.
        setup(currentConfig().activeKey)
    }

    // Preload the ads needed for the current launch state
    val settingsStore = SettingsHolder.instance
    // The first-open check wins. needsOnboarding is read only when this is false, and if both are
    // false no preload is started by this function.
    val isFirstOpen = settingsStore.state().isFirstOpen()
    // adModule is read once, but preloader() is called again for each keyed preload below.
    val adModule = AppHolder.adModule
    if (isFirstOpen) {
        // launch returns at once and the preload runs on the IO dispatcher under the activity's
        // lifecycleScope. The flag checks that follow therefore do not wait for it, and it is
        // cancelled if that scope ends. The block argument is an instance that receives the
        // activity.
        lifecycleScope.launch(Dispatchers.IO, block = PreloadLfoFloor1Coroutine(this@initSplash))
        // Both flags must be enabled. Because && short-circuits, PrefI is not queried when PrefY2
        // is disabled.
        if (reg.isEnabled(PrefY2.instance) && reg.isEnabled(PrefI.instance)) {
            AppUtils.preloadWithKey(adModule.preloader(), this@initSplash, AdKeys.firstOpenKey())
        }
        // This check is independent of the one above, so both keyed preloads can be started in the
        // same first-open pass.
        if (reg.isEnabled(PrefY.instance)) {
            AppUtils.preloadWithKey(
                adModule.preloader(),
                this@initSplash,
                PreloadKeys.nativeKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
            )
        }
    } else if (settingsStore.state().needsOnboarding()) {
        // Both PrefV2 and PrefB must be enabled. On this path the background preload is requested
        // before the OB1 floor-one coroutine is launched.
        if (reg.isEnabled(PrefV2.instance) && reg.isEnabled(PrefB.instance)) {
            AppUtils.preloadWithKey(adModule.preloader(), this@initSplash, BackgroundKeys.preloadKey())
        }
        // Launched the same way as the first-open coroutine: it runs on IO under lifecycleScope
        // without blocking the PrefH2 check that follows.
        lifecycleScope.launch(Dispatchers.IO, block = PreloadOb1Floor1Coroutine(this@initSplash))
        // Gates only the full-screen native key. The coroutine launched above runs whatever this
        // flag's value.
        if (reg.isEnabled(PrefH2.instance)) {
            AppUtils.preloadWithKey(
                adModule.preloader(),
                this@initSplash,
                PreloadKeys.fullScreenNativeKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            )
        }
    }

    // Wait for the splash decision
    interstitialAd = splashAdJob.await()

    // splashAdJob is awaited only after every preload above has been started, so the splash wait
    // overlaps them. interstitialAd holds that result and may be null. In both outcomes
    // adsDisabled is set to true before startPreload is called, so startPreload always runs with
    // adsDisabled already true.
    if (interstitialAd == null) {
        adsDisabled.set(true)
        startPreload()
    } else {
        adsDisabled.set(true)
        startPreload()
    }
}
