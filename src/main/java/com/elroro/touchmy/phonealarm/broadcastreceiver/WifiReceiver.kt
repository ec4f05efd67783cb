/*
 * Raises an alarm when the Wi-Fi radio is switched on or off, using this instance's record of the
 * last Wi-Fi state to react only to a change. onReceive reloads the settings, compares the new
 * state with the stored one and, for a switch to enabled or disabled, opens an unlock or closing
 * screen and then starts the looping sound, optional camera capture and optional flash. The sound
 * player is the shared alarmPlayer, so a player already running is kept as it is.
 */
package com.elroro.touchmy.phonealarm.broadcastreceiver

import alarm.AlarmHelper
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.wifi.WifiManager
import android.preference.PreferenceManager
import android.widget.Toast
import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity
import com.elroro.touchmy.phonealarm.services.AntiTheftService
import ad.view.MultiStateHolder
import prefs.PrefStore
import antitheft.receiver.PowerReceiver.Companion.alarmPlayer

class WifiReceiver : BroadcastReceiver() {

    /**
     * Null until startCameraCapture first runs; later calls reuse the same AlarmHelper.
     */
    var cameraController: AlarmHelper? = null
    /**
     * Assigned at the start of each onReceive; playAlarmSound reads it, so calling that method
     * before any broadcast throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences : PrefStore
    private var sirenController: MultiStateHolder? = null
    /**
     * -1 is never a real Wi-Fi state, so the first broadcast seen by this instance only records
     * the state and raises no alarm.
     */
    private var lastWifiState: Int = -1 // Initialize to an invalid state
    /**
     * Does nothing when startSiren has never built a holder or when the holder reports no flash.
     */
    fun stopSiren() {
        if (sirenController != null) {
            sirenController!!.hasFlash()
            if (sirenController!!.hasFlash()) {
                sirenController!!.stop()
            }

        }

    }

    /**
     * The held holder is reused on later calls, so stopSiren reaches the one that is on. Torch
     * errors are swallowed so the rest of the alarm still runs.
     */
    fun startSiren(context: Context) {
        sirenController = sirenController ?: MultiStateHolder(context)
        try {
            if (sirenController!!.hasFlash()) {
                sirenController!!.relaunch()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Sets STREAM_MUSIC to AntiTheftService.volumeLevel on every call. It builds a player only
     * when the shared alarmPlayer is null, so a player started by another caller is neither
     * replaced nor restarted.
     */
    fun playAlarmSound(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val ringtoneUri = sharedPreferences.getString(
            "ringtonePref",
            "android.resource://${context.packageName}/${R.raw.digital_storm}"
        )
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volumeLevel = AntiTheftService.volumeLevel

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0)

        if (alarmPlayer == null) {

            // Indexes 0 to 8 each pick one tone; any other value, such as -1 or 9, falls back to
            // digital_game, the same tone as index 7.
            if (preferences.alarmToneIndex() == 0) {
                alarmPlayer = MediaPlayer.create(context, R.raw.alarm)
            } else if (preferences.alarmToneIndex() == 1) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_crime)
            } else if (preferences.alarmToneIndex() == 2) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_love)
            } else if (preferences.alarmToneIndex() == 3) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_quest)
            } else if (preferences.alarmToneIndex() == 4) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_red_light)
            } else if (preferences.alarmToneIndex() == 5) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_siren)

            } else if (preferences.alarmToneIndex() == 6) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_ac)
            } else if (preferences.alarmToneIndex() == 7) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_game)
            } else if (preferences.alarmToneIndex() == 8) {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_sos)
            } else {
                alarmPlayer = MediaPlayer.create(context, R.raw.digital_game)
            }

            // Looping is set before start, so the tone repeats until some other code stops
            // alarmPlayer.
            alarmPlayer!!.isLooping = true
            alarmPlayer!!.start()
        }
    }

    /**
     * The AlarmHelper is built on the first call and reused, and capture starts only when it
     * reports ready.
     */
    fun startCameraCapture(context: Context) {
        cameraController = cameraController ?: AlarmHelper(context)
        if (cameraController!!.isAvailable()) {
            cameraController?.start()

        }

    }
    /**
     * Only the Wi-Fi state broadcast is handled. The chosen screen is opened first, then the
     * sound, then camera capture and flash, each gated by its own setting.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context nothing is read or recorded, and lastWifiState keeps its old value.
        if (context == null) return
        // Rebuilt on every broadcast so each toggle reads the current settings.
        preferences = PrefStore(context)
        if (intent!!.action?.contains("android.net.wifi.WIFI_STATE_CHANGED") == true) {
            // A broadcast without the extra yields -1, and that -1 is then recorded as the last
            // state.
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)

            // Only proceed if the state has changed
            if (lastWifiState != -1 && wifiState != lastWifiState) {
                // Only DISABLED and ENABLED raise the alarm; DISABLING and ENABLING are recorded
                // without one. For example, the states ENABLED (3), DISABLING (0), DISABLED (1)
                // store 3, then store 0 with no alarm, then alarm on 1 because it differs from 0.
                if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                   if(preferences.isWifiAlarmEnabled()){
                       // With a PIN required, EnterPinToUnlockActivity opens; otherwise
                       // AlarmClosingActivity opens. After that both paths run the same sound,
                       // camera and flash steps.
                       if(preferences.isPinEnabled()){
                           val intent = Intent(context, EnterPinToUnlockActivity::class.java)
                           // NEW_TASK is needed to start an activity from a receiver's context;
                           // CLEAR_TASK removes any activities already in that task.
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                           context.startActivity(intent)
                           playAlarmSound(context)
                           if(preferences.isCameraCaptureEnabled()){
                               startCameraCapture(context)
                           }
                           if(preferences.isFlashEnabled()){
                               startSiren(context)
                           }
                       }else{
                           val intent = Intent(context, AlarmClosingActivity::class.java)
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                           context.startActivity(intent)
                           playAlarmSound(context)
                           if(preferences.isCameraCaptureEnabled()){
                               startCameraCapture(context)
                           }
                           if(preferences.isFlashEnabled()){
                               startSiren(context)
                           }
                       }

                       // The toast is shown only when the Wi-Fi alarm setting is on, after the
                       // alarm has started.
                       Toast.makeText(context, "Wi-Fi has been disabled", Toast.LENGTH_SHORT).show()

                   }
                } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    // Same steps as the disabled branch; only the toast text differs.
                    if(preferences.isWifiAlarmEnabled()){
                        if(preferences.isPinEnabled()){
                            val intent = Intent(context, EnterPinToUnlockActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)
                            playAlarmSound(context)
                            if(preferences.isCameraCaptureEnabled()){
                                startCameraCapture(context)
                            }
                            if(preferences.isFlashEnabled()){
                                startSiren(context)
                            }
                        }else{
                            val intent = Intent(context, AlarmClosingActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)
                            playAlarmSound(context)
                            if(preferences.isCameraCaptureEnabled()){
                                startCameraCapture(context)
                            }
                            if(preferences.isFlashEnabled()){
                                startSiren(context)
                            }
                        }

                        Toast.makeText(context, "Wi-Fi has been enabled", Toast.LENGTH_SHORT).show()

                    }
                }
            }
            // Stored after every Wi-Fi state broadcast, including ones that raised no alarm, so
            // the next comparison always uses the latest state.
            lastWifiState = wifiState // Update the last Wi-Fi state
        }
    }
}
