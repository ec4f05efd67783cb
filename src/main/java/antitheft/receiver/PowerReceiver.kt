/*
 * Raises the anti-theft alarm on two power events, each gated by its own setting: the charger
 * being unplugged, and a battery broadcast that reports exactly 100 percent. Each path plays a
 * looping siren through the companion alarmPlayer and can start an AlarmHelper and a
 * MultiStateHolder held in fields. It also opens the PIN screen or the alarm closing screen,
 * depending on PIN lock. alarmPlayer is also used by EarphoneReceiver, so no second player is
 * created while one is held. startAlarmHelper and stopAlarmHelper, like startNotifier and
 * stopNotifier, work as pairs on the instances held by this receiver.
 */
package antitheft.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.preference.PreferenceManager
import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity
import com.elroro.touchmy.phonealarm.services.AntiTheftService
import alarm.AlarmHelper
import ad.view.MultiStateHolder
import prefs.PrefStore

class PowerReceiver : BroadcastReceiver() {
    /**
     * Assigned at the start of every onReceive. playAlarmSound reads it, so calling that method
     * earlier on this instance throws.
     */
    private lateinit var preferences: PrefStore

    companion object {
        /**
         * While this is non-null, neither receiver creates or starts a new siren. Stopping the
         * alarm must therefore also set it back to null, or the next alarm plays no sound.
         */
        var alarmPlayer: MediaPlayer? = null
    }

    private var alarmHelper: AlarmHelper? = null
    private var notifier: MultiStateHolder?=null

    fun stopNotifier() {
        // Does nothing if startNotifier never ran on this instance. stop is called only when
        // hasFlash is true.
        if (notifier != null) {
            notifier!!.hasFlash()
            if (notifier!!.hasFlash()) {
                notifier!!.stop()
            }
        }
    }
    /**
     * The held notifier is reused on later calls, so stopNotifier reaches the one that is on.
     */
    fun startNotifier(context: Context) {
        notifier = notifier ?: MultiStateHolder(context)
        notifier!!.hasFlash()
        // A notifier without flash is still held but is never relaunched.
        if (notifier!!.hasFlash()) {
            notifier!!.relaunch()
        }
    }
    /**
     * Sets the music volume to AntiTheftService.volumeLevel on every call, with flag 0 so no
     * volume UI shows. A siren is built and started only when alarmPlayer is null.
     */
    fun playAlarmSound(context: Context) {

        val ringtoneUri = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("ringtonePref", "android.resource://" + context.packageName + "/" + R.raw.sada_siren)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            AntiTheftService.volumeLevel,
            0
        )
        // Values 0 to 8 pick siren1 to siren9, for example 7 gives siren8. Anything else, such as
        // 9, also falls back to siren8.
        if (alarmPlayer == null) {
            if(preferences.alarmSound()==0) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren1)
            }
            else if(preferences.alarmSound()==1) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren2)
            }
            else if(preferences.alarmSound()==2) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren3)
            }
            else if(preferences.alarmSound()==3) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren4)
            }
            else if(preferences.alarmSound()==4) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren5)
            }
            else if(preferences.alarmSound()==5) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren6)
            }
            else if(preferences.alarmSound()==6) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren7)
            }
            else if(preferences.alarmSound()==7) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren8)
            }
            else if(preferences.alarmSound()==8) {
                alarmPlayer = MediaPlayer.create(context, R.raw.siren9)
            }
            else{
                alarmPlayer = MediaPlayer.create(context, R.raw.siren8)
            }
            // Looping keeps the siren running, and no method here stops or releases it.
            alarmPlayer!!.isLooping = true
            alarmPlayer!!.start()


        }
    }

    /**
     * Reuses any helper held from before, so stopAlarmHelper reaches the one that is on.
     */
    fun startAlarmHelper(context: Context){
        alarmHelper = alarmHelper ?: AlarmHelper(context)
        if (alarmHelper!!.isAvailable()) {
            alarmHelper?.start()
        }
    }
    fun stopAlarmHelper(){
        // Does nothing if startAlarmHelper never ran or if the helper reports it is unavailable.
        // The helper stays held afterward, so a later start reuses it.
        if (alarmHelper != null && alarmHelper!!.isAvailable()) {
            alarmHelper?.stop()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This must run before any step below, since playAlarmSound and every setting check read
        // it.
        preferences= PrefStore(context)


        when (intent.action) {
            "android.intent.action.ACTION_POWER_DISCONNECTED" -> {

                if (preferences.isChargerAlarmEnabled()){
                    // If any step throws, the catch ends the path there. For example, a failing
                    // siren means no helper, no notifier and no screen.
                    try {
                        playAlarmSound(context)

                        if (preferences.sharedPreferences.getBoolean(preferences.chargerAlarmHelperKey, false)){
                            startAlarmHelper(context)
                        }

                        if (preferences.sharedPreferences.getBoolean(preferences.chargerNotifierKey, false)){
                            startNotifier(context)
                        }

                        // On this path the screen opens last, after the sound, helper and
                        // notifier. The full-charge path opens it first.
                        if (preferences.isPinLockEnabled()){
                            val intent = Intent(context, EnterPinToUnlockActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)
                        }else{
                            val intent = Intent(context, AlarmClosingActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                            }
                    } catch (e: Exception) {
                        // failures while raising the alarm are ignored
                    }
                }

            }
            "android.intent.action.BATTERY_CHANGED" -> {

                val level = intent.getIntExtra("level", -1)
                // Both extras default to -1 when missing. Level 85 over scale 100 gives 85. Level
                // 199 over scale 200 gives 99.5, which toInt truncates to 99, so only an exact
                // full reading reaches 100.
                val scale = intent.getIntExtra("scale", -1)

                // Calculate the battery percentage
                val percent = (level / scale.toFloat() * 100).toInt()


                // Every battery broadcast that reports 100 launches the screen again and starts
                // the held helper and notifier again. The siren is not restarted while alarmPlayer
                // exists.
                if (preferences.isFullChargeAlarmEnabled() && percent == 100){
                        try {

                            // The screen is requested before the sound. The helper and notifier
                            // follow under the full-charge settings, which read as off when never
                            // saved.
                            if (preferences.isPinLockEnabled()){

                                val intent = Intent(context, EnterPinToUnlockActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                context.startActivity(intent)
                                playAlarmSound(context)
                                if (preferences.sharedPreferences.getBoolean(preferences.fullChargeAlarmHelperKey, false)){
                                    startAlarmHelper(context)
                                }
                                if (preferences.sharedPreferences.getBoolean(preferences.fullChargeNotifierKey, false)){
                                    startNotifier(context)
                                }


                            }
                            else{
                                // This is the same sequence as the PIN branch, except that
                                // NEW_TASK alone keeps any existing task of the closing screen.
                                val intent = Intent(context, AlarmClosingActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                                playAlarmSound(context)
                                if (preferences.sharedPreferences.getBoolean(preferences.fullChargeAlarmHelperKey, false)){
                                    startAlarmHelper(context)
                                }
                                if (preferences.sharedPreferences.getBoolean(preferences.fullChargeNotifierKey, false)){
                                    startNotifier(context)
                                }

                            }
                        } catch (e: Exception) {
                            // failures while raising the alarm are ignored
                        }

                }


            }
            "android.intent.action.USER_PRESENT" -> {
                // nothing is done when the user unlocks the device
            }
        }
    }
}
