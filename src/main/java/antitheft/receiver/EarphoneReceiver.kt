/*
 * Raises an alarm when earphones go from plugged to unplugged while the earphone alarm setting is
 * on. onReceive reads settings through a new PrefStore and opens either the PIN screen or the
 * alarm closing screen. It then starts a looping siren through playAlarmSound and, when their
 * settings are on, an AlarmHelper and a MultiStateHolder held in fields. The siren player is
 * PowerReceiver.alarmPlayer, which is shared with the charger alarms, so a siren started by either
 * receiver blocks a new one. The last plug state seen by this instance decides whether an unplug
 * counts.
 */
package antitheft.receiver

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.preference.PreferenceManager
import android.util.Log
import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity
import com.elroro.touchmy.phonealarm.services.AntiTheftService
import alarm.AlarmHelper
import ad.view.MultiStateHolder
import prefs.PrefStore

class EarphoneReceiver : BroadcastReceiver() {

    /**
     * An unplug sets off the alarm only if this same instance last saw state 1. A broadcast
     * without the state extra stores -1 here.
     */
    private var lastHeadsetState = 0 // 0: Unplugged, 1: Plugged
    /**
     * Assigned at the start of every onReceive. playAlarmSound reads it, so calling that method
     * before the first onReceive on this instance throws.
     */
    private lateinit var preferences: PrefStore
    var alarmHelper: AlarmHelper?=null
    private var notifier: MultiStateHolder ?= null

    /**
     * Stops the notifier that the unplugs started; each unplug reuses the one held from before.
     */
    fun stopNotifier() {
        // Does nothing if no unplug has created a notifier yet. stop is called only when the
        // notifier reports hasFlash.
        if (notifier != null) {
            notifier!!.hasFlash()
            if (notifier!!.hasFlash()) {
                notifier!!.stop()
            }
        }
    }
    /**
     * Sets the music stream to AntiTheftService.volumeLevel on every call, with flag 0 so no
     * volume UI shows. A player is created and started only when PowerReceiver.alarmPlayer is
     * null, so a siren already held by either receiver is left as it is.
     */
    fun playAlarmSound(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val ringtoneUri: String? = sharedPreferences.getString(
            "ringtonePref",
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.sada_siren
        )
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            AntiTheftService.volumeLevel,
            0
        )
        // alarmSound values 0 to 8 pick siren1 to siren9 in order, for example 4 gives siren5. Any
        // other value, such as 12 or -1, falls back to siren8.
        if (PowerReceiver.alarmPlayer == null) {
            if (preferences.alarmSound() == 0) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren1)
            } else if (preferences.alarmSound() == 1) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren2)
            } else if (preferences.alarmSound() == 2) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren3)
            } else if (preferences.alarmSound() == 3) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren4)
            } else if (preferences.alarmSound() == 4) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren5)
            } else if (preferences.alarmSound() == 5) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren6)
            } else if (preferences.alarmSound() == 6) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren7)
            } else if (preferences.alarmSound() == 7) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren8)
            } else if (preferences.alarmSound() == 8) {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren9)
            } else {
                PowerReceiver.alarmPlayer = MediaPlayer.create(context, R.raw.siren8)
            }
            // Looping means the siren never ends on its own, and nothing in this class stops it.
            PowerReceiver.alarmPlayer!!.isLooping = true
            PowerReceiver.alarmPlayer!!.start()
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context, no settings can be read and no screen can be started, so the
        // broadcast is dropped.
        context?: return
        preferences= PrefStore(context)

        if (intent != null && intent.action == "android.intent.action.HEADSET_PLUG") {
            // The value is -1 when the extra is missing. It then matches neither branch but still
            // replaces lastHeadsetState.
            val state = intent.getIntExtra("state", -1)
            when(state){
                0 -> {
                    Log.d("EarphoneService", "Earphones unplugged")
                    if (lastHeadsetState == 1){
                        if (preferences.isEarphoneAlarmEnabled()){
                            if (preferences.isPinLockEnabled()){

                                val intent = Intent(context, EnterPinToUnlockActivity::class.java)
                                // NEW_TASK lets a receiver context start an activity. Together
                                // with CLEAR_TASK, it clears any existing task of the PIN screen
                                // before the screen opens.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                context.startActivity(intent)
                                playAlarmSound(context)
                                // The helper and notifier settings read as off when they were
                                // never saved.
                                if (preferences.sharedPreferences.getBoolean(preferences.earphoneAlarmHelperKey, false)){
                                    // Made on the first unplug and reused on later ones.
                                    alarmHelper = alarmHelper ?: AlarmHelper(context)
                                    if (alarmHelper!!.isAvailable()) {
                                        alarmHelper?.start()
                                    }
                                }
                                if (preferences.sharedPreferences.getBoolean(preferences.earphoneNotifierKey, false)){
                                    notifier = notifier ?: MultiStateHolder(context)
                                    // A notifier without flash is still kept but is never
                                    // relaunched.
                                    if (notifier!!.hasFlash()) {
                                        notifier!!.relaunch()
                                    }
                                }


                            }
                            else{
                                // Without PIN lock, the closing screen opens with NEW_TASK only,
                                // so an existing task is kept. The steps that follow match the PIN
                                // branch.
                                val intent = Intent(context, AlarmClosingActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                                playAlarmSound(context)
                                if (preferences.sharedPreferences.getBoolean(preferences.earphoneAlarmHelperKey, false)){
                                    alarmHelper = alarmHelper ?: AlarmHelper(context)
                                    if (alarmHelper!!.isAvailable()) {
                                        alarmHelper?.start()
                                    }
                                }
                                if (preferences.sharedPreferences.getBoolean(preferences.earphoneNotifierKey, false)){
                                    notifier = notifier ?: MultiStateHolder(context)
                                    if (notifier!!.hasFlash()) {
                                        notifier!!.relaunch()
                                    }
                                }


                            }
                        }

                    }

                }


                1 -> Log.d("EarphoneService", "Earphones plugged")
            }
            // Written after handling, for every state value, so the next broadcast compares
            // against this one.
            lastHeadsetState = state


        }
    }
}
