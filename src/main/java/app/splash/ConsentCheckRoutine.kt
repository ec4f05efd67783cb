package app.splash

import android.util.Log
import appopen.ConsentRequester
import com.elroro.touchmy.phonealarm.activities.SplashActivity
import com.google.android.ump.ConsentRequestParameters
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Demande la mise à jour du consentement et reprend dès que le requérant rappelle.
 */
internal suspend fun ConsentCheckRoutine(activity: SplashActivity) = suspendCancellableCoroutine<Unit> { cont ->
        Log.d("FirstOpenSDK", "Start check consent manager")

        // 1) Initialize the consent requester
        val helper = ConsentRequester(activity)

        // Called by the requester once the consent update has finished, whether it succeeded or not
        val consentCallback = {
            cont.resume(Unit)
        }
        // Requests are never tagged as under the age of consent.
        val consentParams = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // The caller stays suspended until this callback fires or the coroutine is cancelled; it
        // must fire only once.
        helper.requestConsentUpdate(
            consentParams,
            consentCallback
        )
    }
