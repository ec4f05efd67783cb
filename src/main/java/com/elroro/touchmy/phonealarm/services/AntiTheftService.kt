/*
 * Runs an anti-theft foreground service that reacts to movement, proximity changes, unplugging,
 * battery changes, Wi-Fi state changes or earphone plugging, depending on which checks are on in
 * PrefStore. onCreate reads the settings once and registers the matching listeners: this class
 * handles the accelerometer, proximityListener handles proximity, and three receivers handle the
 * broadcasts. onStartCommand then puts the service in the foreground with a notification that
 * opens either the PIN screen or the home screen. When a shake crosses the threshold,
 * onSensorChanged opens an activity, starts the looping sound, and may start AlarmHelper and the
 * flash holder. The player lives in PowerReceiver.alarmPlayer, and whether it is null decides if a
 * new alarm may start; onDestroy releases it, unregisters everything and turns the matching
 * settings off.
 */
package com.elroro.touchmy.phonealarm.services

import alarm.AlarmHelper

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.util.Log

import nordavio.AntiTheftSensorListener

import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity
import com.elroro.touchmy.phonealarm.activities.HomeActivity
import com.elroro.touchmy.phonealarm.broadcastreceiver.WifiReceiver

import ad.view.MultiStateHolder

import antitheft.receiver.EarphoneReceiver
import antitheft.receiver.PowerReceiver

import config.CrashReporter

import channel.ChannelHelper

import prefs.PrefStore

import binder.LocalBinder

import kotlin.math.sqrt

/**
 * Acts as its own accelerometer listener, so onSensorChanged gets only the accelerometer events
 * registered in onCreate; proximity events go to proximityListener instead.
 */
class AntiTheftService : Service(), SensorEventListener {
    /**
     * Set only in onCreate when the accelerometer check is on; otherwise they stay null and the
     * safe calls in onDestroy skip the unregister.
     */
    var accelerometer: Sensor? = null
    var accelSensorManager: SensorManager? = null
    /**
     * Set only when the proximity setting is on in onCreate; null otherwise, which makes onDestroy
     * skip the unregister.
     */
    var proximitySensorManager: SensorManager? = null
    var proximitySensor: Sensor? = null
    var isMonitoring = false
    /**
     * Reloaded from preferences on every sensor event, with a default of 3.0, and compared against
     * smoothedDelta.
     */
    var threshold = 0.0f
    /**
     * Running sum of magnitude changes, decayed by 0.9 on each event and reset to 0 in onCreate.
     */
    var smoothedDelta = 0f
    /**
     * Magnitudes of the latest and the previous accelerometer reading. Both are seeded with
     * standard gravity (about 9.81) in onCreate, so the first real reading gives a delta near
     * zero. Without that seed, the first delta would be a jump of about 9.8, which passes the
     * default threshold.
     */
    var currentGravity = 0f
    var lastGravity = 0f

    lateinit var preferences: PrefStore
    var alarmHelper: AlarmHelper? = null
    var flashHolder: MultiStateHolder? = null
    /**
     * The receivers are made once per service instance, so onDestroy unregisters the same objects
     * that onCreate registered.
     */
    val powerReceiver = PowerReceiver()
    val wifiReceiver = WifiReceiver()
    val headsetReceiver = EarphoneReceiver()
    /**
     * Points at this instance once onCreate runs; used as the Context for the activities and
     * pending intents started from sensor and start callbacks.
     */
    var hostService: AntiTheftService? = null

    /** Binder given to clients */
    val binder = LocalBinder()
    /**
     * Receives this service as its argument and is registered for proximity events separately from
     * this class.
     */
    val proximityListener = AntiTheftSensorListener(this)

    /**
     * Notification channels exist only from Android O, so older versions skip this. ensureInit
     * runs before createChannel and configure. The platform treats re-creating an existing channel
     * as an update, so calling this on every start command is allowed.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.ensureInit()
            val channel = ChannelHelper.createChannel(resources.getString(R.string.channel_name))
            ChannelHelper.configure(channel)
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }

    /**
     * Stops the flash only when turnOnFlash has made a holder and that holder reports a flash;
     * with no holder the method does nothing.
     */
    fun turnOffFlash() {
        if (flashHolder?.hasFlash() != null) {
            if (flashHolder?.hasFlash() == true) {
                flashHolder?.stop()
            }
        }
    }

    /**
     * Makes a fresh holder on each call and keeps it in flashHolder, so turnOffFlash stops the
     * latest one; relaunch runs only where hasFlash is true.
     */
    fun turnOnFlash() {
        val flash = MultiStateHolder(this)
        this.flashHolder = flash
        flash.hasFlash()
        if (flashHolder?.hasFlash() == true) {
            flashHolder?.relaunch()
        }
    }

    /**
     * Sets the music stream to volumeLevel with flags 0, so no volume UI is shown. It then starts
     * a looping player only if PowerReceiver.alarmPlayer is null. While a player exists, repeated
     * calls leave it alone; only code that clears the field, such as onDestroy, lets a new one
     * start.
     */
    fun playAlarmSound() {
        val audioManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0)
        // Play looping alarm sound
        if (PowerReceiver.alarmPlayer == null) {
            // soundChoice values 0 to 8 pick the matching raw resource; any other value, such as
            // -1 or 9, falls back to alarm_7.
            PowerReceiver.alarmPlayer = when (preferences.soundChoice) {
                0 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm)
                1 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_1)
                2 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_2)
                3 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_3)
                4 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_4)
                5 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_5)
                6 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_6)
                7 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_7)
                8 -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_8)
                else -> MediaPlayer.create(this@AntiTheftService, R.raw.alarm_7)
            }
            // Looping keeps the sound going until the player is stopped, because the player is
            // kept in the shared field rather than released here.
            PowerReceiver.alarmPlayer!!.isLooping = true
            PowerReceiver.alarmPlayer!!.start()
        }
    }

    /**
     * Makes a new AlarmHelper on each trigger and stores it, so stopAlarm reaches the same
     * instance; start runs only when isAvailable is true.
     */
    fun startAlarm() {
        val helper = AlarmHelper(this)
        this.alarmHelper = helper
        if (helper.isAvailable()) {
            helper.start()
        }
    }

    /**
     * Does nothing when no alarm was started or when the helper reports it is not available.
     */
    fun stopAlarm() {
        val helper = alarmHelper
        if (helper != null && helper.isAvailable()) {
            helper.stop()
        }
    }

    /**
     * Every client gets the same binder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        // A client is binding to the service with bindService()
        return binder
    }

    /**
     * Reads all settings once, so later changes do not alter which sensors or receivers are
     * registered until the service is created again. preferences is assigned first because it is
     * lateinit and every step below, as well as onStartCommand, reads it.
     */
    override fun onCreate() {
        super.onCreate()
        hostService = this
        // Initialize preferences
        preferences = PrefStore(this)
        getSharedPreferences("myPrefs", MODE_PRIVATE)
        val volumeKey = preferences.volumeKey
        // Stored values 0 to 20 pass through unchanged. A missing key reads as 15, and any value
        // outside that range, for example 25 or -3, becomes 15. The result goes into the companion
        // field that playAlarmSound reads.
        volumeLevel = when (preferences.prefs.getInt(volumeKey, 15)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> 10
            11 -> 11
            12 -> 12
            13 -> 13
            14 -> 14
            15 -> 15
            16 -> 16
            17 -> 17
            18 -> 18
            19 -> 19
            20 -> 20
            else -> 15
        }
        Log.d(
            "getSensor",
            "onCreate: ${preferences.prefs.getFloat(preferences.thresholdKey, 3.0f)}"
        )
        // One filter collects the action of every enabled check. The same filter is later passed
        // to each receiver registered below, so each of them can receive all the enabled actions.
        val filter = IntentFilter()
        if (preferences.isPowerEnabled) {
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        }
        val battery = preferences.isBatteryEnabled
        if (battery) {
            filter.addAction("android.intent.action.BATTERY_CHANGED")
        }
        val wifi = preferences.isWifiEnabled
        if (wifi) {
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        }
        val headset = preferences.isHeadsetEnabled
        if (headset) {
            filter.addAction("android.intent.action.HEADSET_PLUG")
        }
        // The filter state is reset before registerListener, so no event can arrive with stale
        // values; this class receives the events at the SENSOR_DELAY_UI rate.
        if (preferences.isAccelEnabled) {
            smoothedDelta = 0f
            currentGravity = SensorManager.GRAVITY_EARTH
            lastGravity = SensorManager.GRAVITY_EARTH
            val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            this.accelSensorManager = sensorManager
            this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
        // Register proximity listener
        val sharedPreferences = preferences.prefs
        // The proximity check is read straight from proximityKey with a default of false, not
        // through an is-property like the other checks.
        val isProximityEnable: Boolean = sharedPreferences.getBoolean(
            preferences.proximityKey, false
        )
        if (isProximityEnable) {
            val proximitySensorManager =
                getSystemService(Context.SENSOR_SERVICE) as SensorManager
            this.proximitySensorManager = proximitySensorManager
            this.proximitySensor = proximitySensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            // Proximity uses SENSOR_DELAY_NORMAL, a slower rate than the accelerometer's
            // SENSOR_DELAY_UI.
            proximitySensorManager.registerListener(
                proximityListener,
                this.proximitySensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // powerReceiver handles both the power check and the battery check, so it is registered in
        // either case.
        if (preferences.isPowerEnabled) {
            registerReceiver(powerReceiver, filter)
        }
        val wifi2 = preferences.isWifiEnabled
        if (wifi2) {
            registerReceiver(wifiReceiver, filter)
        }
        val battery2 = preferences.isBatteryEnabled
        if (battery2) {
            registerReceiver(powerReceiver, filter)
        }
        val headset2 = preferences.isHeadsetEnabled
        if (headset2) {
            registerReceiver(headsetReceiver, filter)
        }
    }

    /**
     * Each check follows one pattern: unregister, switch its enabled setting off, then switch off
     * its notify or media and alarm settings and stop what they started. The catch branches repeat
     * the same resets, so the settings end up off even when the unregister call throws.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stop the alarm sound if it is playing
        try {
            // A playing player is stopped; any player is released and cleared, so later
            // triggers are not blocked.
            PowerReceiver.alarmPlayer?.also {
                if (it.isPlaying) it.stop()
                it.release()
                PowerReceiver.alarmPlayer = null
            }
        } catch (e: Exception) { }
        // Runs only if the accelerometer setting is still on and onCreate obtained a manager.
        // Afterwards isAccelEnabled is false, so the next onCreate will not register the
        // accelerometer unless the setting is turned on again.
        if (preferences.isAccelEnabled) {
            val mSensorManager = accelSensorManager
            if (mSensorManager != null) {
                try {
                    mSensorManager.unregisterListener(this)
                    preferences.setAccelEnabled(false)
                    val currentValue = preferences.prefs.getBoolean(preferences.accelMediaKey, false)
                    // The accelerometer media setting controls the flash, so clearing it also
                    // stops the holder made by turnOnFlash.
                    if (currentValue) {
                        preferences.setAccelMedia(false)
                        turnOffFlash()
                    }
                    val alram = preferences.prefs.getBoolean(preferences.accelAlarmKey, false)
                    if (alram) {
                        preferences.setAccelAlarm(false)
                        stopAlarm()
                    }
                } catch (e: IllegalArgumentException) {
                    preferences.setAccelEnabled(false)

                    // Update the "accelMediaKey" value
                    val currentValue4 = preferences.prefs.getBoolean(preferences.accelMediaKey, false)
                    if (currentValue4) {
                        preferences.setAccelMedia(false)
                        turnOffFlash()
                    }

                    // Update the "accelAlarmKey" value
                    val alram = preferences.prefs.getBoolean(preferences.accelAlarmKey, false)
                    if (alram) {
                        preferences.setAccelAlarm(false)
                        stopAlarm()
                    }
                }
            }
        }

        // The unregister is skipped when onCreate never made a manager, but the proximity settings
        // are still cleared in that case.
        if (preferences.prefs.getBoolean(preferences.proximityKey, false)) {

            val mSensorManager = proximitySensorManager
            try {
                if (mSensorManager != null) {
                    mSensorManager.unregisterListener(proximityListener)
                }
                preferences.setProxEnabled(false)
                val currentValue2 = preferences.prefs.getBoolean(preferences.proxMediaKey, false)
                if (currentValue2) {
                    preferences.setProxMedia(false)
                    turnOffFlash()
                }
                val proxAlarm = preferences.prefs.getBoolean(preferences.proxAlarmKey, false)
                if (proxAlarm) {
                    preferences.setProxAlarm(false)
                    stopAlarm()
                }

            } catch (e: IllegalArgumentException) {
                preferences.setProxEnabled(false)
                // Update the "proxMediaKey" value
                val currentValue3 = preferences.prefs.getBoolean(preferences.proxMediaKey, false)
                if (currentValue3) {
                    preferences.setProxMedia(false)
                    turnOffFlash()
                }

                val proxAlaram = preferences.prefs.getBoolean(preferences.proxAlarmKey, false)
                if (proxAlaram) {
                    preferences.setProxAlarm(false)
                    stopAlarm()
                }
            }
        }

        // The notifier and alarm helper are stopped through powerReceiver's own methods, since
        // those objects are held by the receiver.
        val isPowerEnabled: Boolean = preferences.isPowerEnabled
        if (isPowerEnabled) {
            try {
                unregisterReceiver(powerReceiver)
                preferences.setPowerEnabled(false)

                // Update the "powerNotifyKey" value
                val currentValue = preferences.prefs.getBoolean(preferences.powerNotifyKey, false)
                if (currentValue) {
                    preferences.setPowerNotify(false)
                    powerReceiver.stopNotifier()
                }


                val powerAlarm = preferences.prefs.getBoolean(preferences.powerAlarmKey, false)

                if (powerAlarm) {
                    preferences.setPowerAlarm(false)
                    powerReceiver.stopAlarmHelper()
                }

            } catch (e: IllegalArgumentException) {
                preferences.setPowerEnabled(false)

                // Update the "powerNotifyKey" value
                val currentValue5 = preferences.prefs.getBoolean(preferences.powerNotifyKey, false)
                if (currentValue5) {
                    preferences.setPowerNotify(false)
                    powerReceiver.stopNotifier()
                }
                val powerAlarm2 = preferences.prefs.getBoolean(preferences.powerAlarmKey, false)
                if (powerAlarm2) {
                    preferences.setPowerAlarm(false)
                    powerReceiver.stopAlarmHelper()
                }
            }
        }

        // Here the siren and alarm settings are read through isSirenEnabled and isAlarmEnabled.
        // The alarm object is the receiver's cameraController, which is stopped only when it
        // exists and is available.
        val isWifiEnabled3: Boolean? = preferences.isWifiEnabled
        if (isWifiEnabled3 == true) {
            try {
                unregisterReceiver(wifiReceiver)
                preferences.setWifiEnabled(false)
                val isSirenEnabled: Boolean? = preferences.isSirenEnabled
                if (isSirenEnabled == true) {
                    preferences.setSirenEnabled(false)
                    wifiReceiver.stopSiren()
                }
                val isAlarmEnabled: Boolean? = preferences.isAlarmEnabled
                if (isAlarmEnabled == true) {
                    preferences.setAlarmEnabled(false)
                    val wifiAlarmHelper = wifiReceiver.cameraController
                    if (wifiAlarmHelper?.isAvailable() == true) {
                        wifiAlarmHelper.stop()
                    }
                }

            } catch (e: IllegalArgumentException) {
                preferences.setWifiEnabled(false)
                val isSirenEnabled: Boolean? = preferences.isSirenEnabled
                if (isSirenEnabled == true) {
                    preferences.setSirenEnabled(false)
                    wifiReceiver.stopSiren()
                }
                val isAlarmEnabled: Boolean? = preferences.isAlarmEnabled
                if (isAlarmEnabled == true) {
                    preferences.setAlarmEnabled(false)
                    val wifiAlarmHelper = wifiReceiver.cameraController
                    if (wifiAlarmHelper?.isAvailable() == true) {
                        wifiAlarmHelper.stop()
                    }
                }
            }
        }

        // This block uses the same powerReceiver as the power block. If the receiver is no longer
        // registered at this point, unregisterReceiver throws and the catch branch clears the
        // battery settings instead.
        val isBatteryEnabled: Boolean? = preferences.isBatteryEnabled
        if (isBatteryEnabled == true) {
            try {
                unregisterReceiver(powerReceiver)
                preferences.setBatteryEnabled(false)
                val isBatteryNotifyEnabled =
                    preferences.prefs.getBoolean(preferences.batteryNotifyKey, false)
                if (isBatteryNotifyEnabled) {
                    preferences.setBatteryNotify(false)
                    powerReceiver.stopNotifier()
                }
                val isBatteryAlarmEnabled =
                    preferences.prefs.getBoolean(preferences.batteryAlarmKey, false)
                if (isBatteryAlarmEnabled) {
                    preferences.setBatteryAlarm(false)
                    powerReceiver.stopAlarmHelper()
                }

            } catch (e: IllegalArgumentException) {
                preferences.setBatteryEnabled(false)
                val isBatteryNotifyEnabled2 =
                    preferences.prefs.getBoolean(preferences.batteryNotifyKey, false)
                if (isBatteryNotifyEnabled2) {
                    preferences.setBatteryNotify(false)
                    powerReceiver.stopNotifier()
                }
                val isBatteryAlarmEnabled2 =
                    preferences.prefs.getBoolean(preferences.batteryAlarmKey, false)
                if (isBatteryAlarmEnabled2) {
                    preferences.setBatteryAlarm(false)
                    powerReceiver.stopAlarmHelper()
                }
            }
        }
        // The headset alarm object is taken from the receiver and stopped only if it exists and
        // reports itself available.
        val isHeadsetEnabled: Boolean? = preferences.isHeadsetEnabled
        if (isHeadsetEnabled == true) {
            try {
                unregisterReceiver(headsetReceiver)
                preferences.setHeadsetEnabled(false)
                val isHeadsetNotifyEnabled =
                    preferences.prefs.getBoolean(preferences.headsetNotifyKey, false)
                if (isHeadsetNotifyEnabled) {
                    preferences.setHeadsetNotify(false)
                    headsetReceiver.stopNotifier()
                }
                val isHeadsetAlarmEnabled =
                    preferences.prefs.getBoolean(preferences.headsetAlarmKey, false)
                if (isHeadsetAlarmEnabled) {
                    preferences.setHeadsetAlarm(false)
                    val alarmHelper = headsetReceiver.alarmHelper
                    if (alarmHelper?.isAvailable() == true) {
                        alarmHelper.stop()
                    }
                }

            } catch (e: IllegalArgumentException) {
                preferences.setHeadsetEnabled(false)
                val isHeadsetNotifyEnabled2 =
                    preferences.prefs.getBoolean(preferences.headsetNotifyKey, false)

                if (isHeadsetNotifyEnabled2) {
                    preferences.setHeadsetNotify(false)
                    headsetReceiver.stopNotifier()
                }
                val isHeadsetAlarmEnabled2 =
                    preferences.prefs.getBoolean(preferences.headsetAlarmKey, false)
                if (isHeadsetAlarmEnabled2) {
                    preferences.setHeadsetAlarm(false)
                    val alarmHelper2 = headsetReceiver.alarmHelper
                    if (alarmHelper2?.isAvailable() == true) {
                        alarmHelper2.stop()
                    }
                }
            }
        }
        // The blocks above follow the settings as they are now. What onCreate registered for a
        // setting turned off since is released here; unregistering a listener twice does
        // nothing, and a receiver that is not registered throws IllegalArgumentException, ignored.
        accelSensorManager?.unregisterListener(this)
        proximitySensorManager?.unregisterListener(proximityListener)
        // All three receivers are tried whatever the settings say; each missing registration is
        // caught on its own, so the rest are still unregistered.
        for (receiver in listOf(powerReceiver, wifiReceiver, headsetReceiver)) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) { }
        }
    }

    /**
     * Reads the threshold anew on each event, so a changed setting applies at once. Example with
     * the default 3.0: at rest the magnitude stays near 9.81 and smoothedDelta near 0. A jolt to
     * 14.0 gives a delta of 4.19 and smoothedDelta = 0 * 0.9 + 4.19 = 4.19, which is above 3.0, so
     * the alarm fires. A return to 9.81 then gives 4.19 * 0.9 - 4.19 = -0.42.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // Retrieve the threshold from preferences.
        threshold = preferences.prefs.getFloat(preferences.thresholdKey, 3.0f)
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            if (preferences.isAccelEnabled) {
                // Works on a copy of the event values and uses only the first three, the x, y and
                // z axes.
                val values = event.values.clone()
                var intent: Intent
                val x = values[0]
                val y = values[1]
                val z = values[2]

                // Compute the raw acceleration magnitude
                lastGravity = currentGravity
                // The magnitude includes gravity, so a still phone reads about 9.81 in any
                // orientation; tilting alone barely changes it, while sudden motion does.
                currentGravity = sqrt(x * x + y * y + z * z)
                // Through the smoothing, positive deltas from a burst of movement add up while
                // older ones fade by 10% per event. Several moderate jolts can therefore cross the
                // threshold together: deltas of 2 and 2 give 2, then 2 * 0.9 + 2 = 3.8.
                val deltaGravity = currentGravity - lastGravity

                // Smooth the delta to avoid noise spikes
                smoothedDelta = smoothedDelta * 0.9f + deltaGravity

                Log.d("mavi", "onSensorChanged: $threshold")
                // Only a value strictly above the threshold triggers; a value equal to it does
                // not.
                if (smoothedDelta > threshold) {
                    // A non-null shared player means an alarm is already sounding, so further
                    // shakes do nothing until the player is released and cleared.
                    if (PowerReceiver.alarmPlayer == null) {
                        // With a PIN set, the PIN screen opens. FLAG_ACTIVITY_NEW_TASK is required
                        // to start an activity from a service, and CLEAR_TASK also drops any
                        // activities already in that task.
                        if (preferences.isPinEnabled) {
                            // hostService is set in onCreate; if it is null, the event is dropped
                            // without sounding.
                            val service = hostService ?: return
                            intent = Intent(service, EnterPinToUnlockActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            service.startActivity(intent)
                            // The activity starts before the sound; the alarm helper and the flash
                            // then each depend on their own accelerometer setting.
                            playAlarmSound()
                            val alarmAccel =
                                preferences.prefs.getBoolean(preferences.accelAlarmKey, false)
                            if (alarmAccel) {
                                startAlarm()
                            }
                            val mediaAccel =
                                preferences.prefs.getBoolean(preferences.accelMediaKey, false)
                            if (mediaAccel) {
                                turnOnFlash()
                            }
                        } else {
                            // Without a PIN, AlarmClosingActivity opens with NEW_TASK only, so an
                            // existing task is kept.
                            intent = Intent(
                                this@AntiTheftService, AlarmClosingActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                            playAlarmSound()
                            val alarmAccel =
                                preferences.prefs.getBoolean(preferences.accelAlarmKey, false)
                            if (alarmAccel) {
                                startAlarm()
                            }
                            val mediaAccel =
                                preferences.prefs.getBoolean(preferences.accelMediaKey, false)
                            if (mediaAccel) {
                                turnOnFlash()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are ignored.
    }

    /**
     * Puts the service in the foreground on every start command; tapping the notification opens
     * the PIN screen when a PIN is set and the home screen otherwise. START_STICKY asks the system
     * to recreate the service after it is killed, in which case intent is null; intent is not read
     * here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (preferences.isPinEnabled) {
            // FLAG_IMMUTABLE is required for pending intents from Android 12 on.
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent for the same activity and
            // request code 0.
            Intent(hostService, EnterPinToUnlockActivity::class.java)
                .also { lockIntent ->
                    val contentIntent = PendingIntent.getActivity(
                        hostService,
                        0,
                        lockIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    // Channel setup runs before the builder, because from Android O a notification
                    // is shown only on an existing channel with the id passed to the builder.
                    createNotificationChannel()
                    // From Android 12 the platform may refuse to start a foreground service, for
                    // example when it is started from the background. The call is therefore
                    // wrapped, and failures go to CrashReporter instead of ending the service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        try {
                            val notifBuilder = NotificationCompat.Builder(this, "pocket_sensor_channel").apply {
                                setContentTitle("Anti Theft Service Running...")
                                setContentText(resources.getString(R.string.channel_name))
                                setSmallIcon(R.mipmap.ic_launcher)
                                setContentIntent(contentIntent)
                                setColor(ContextCompat.getColor(this@AntiTheftService, R.color.colorPrimaryDark))
                            }
                            val serviceNotif = notifBuilder.build()
                            // startForeground needs a non-zero id; every branch uses the same id,
                            // so the notification is replaced rather than duplicated.
                            startForeground(0x4, serviceNotif)
                        } catch (e: Exception) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                CrashReporter.reportError(e)
                            }
                        }
                    } else {
                        // Before Android 12, no title is set and the timestamp is hidden with
                        // setShowWhen(false).
                        val builder = NotificationCompat.Builder(this, "pocket_sensor_channel").apply {
                            setContentText(resources.getString(R.string.channel_name))
                            setSmallIcon(R.mipmap.ic_launcher)
                            setContentIntent(contentIntent)
                            setColor(ContextCompat.getColor(this@AntiTheftService, R.color.colorPrimaryDark))
                            setShowWhen(false)
                        }

                        // Build notification
                        val notification = builder.build()

                        // Start service in foreground
                        startForeground(0x4, notification)
                    }
                }
        } else {
            // Takes the same steps as the PIN branch, but the title comes from the service_running
            // string instead of fixed English text.
            Intent(hostService, HomeActivity::class.java).also { homeIntent ->
                val contentIntent = PendingIntent.getActivity(
                    hostService,
                    0,
                    homeIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
                createNotificationChannel()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        val notifBuilder =
                            NotificationCompat.Builder(this, "pocket_sensor_channel").apply {
                                setContentTitle(resources.getString(R.string.service_running))
                                setContentText(resources.getString(R.string.channel_name))
                                setSmallIcon(R.mipmap.ic_launcher)
                                setContentIntent(contentIntent)
                                setColor(
                                    ContextCompat.getColor(
                                        this@AntiTheftService,
                                        R.color.colorPrimaryDark
                                    )
                                )
                            }
                        val serviceNotif = notifBuilder.build()
                        startForeground(0x4, serviceNotif)
                    } catch (e: Exception) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            CrashReporter.reportError(e)
                        }
                    }
                } else {
                    val builder = NotificationCompat.Builder(this, "pocket_sensor_channel").apply {
                        setContentText(resources.getString(R.string.channel_name))
                        setSmallIcon(R.mipmap.ic_launcher)
                        setContentIntent(contentIntent)
                        setColor(
                            ContextCompat.getColor(
                                this@AntiTheftService,
                                R.color.colorPrimaryDark
                            )
                        )
                        setShowWhen(false)
                    }

                    // Build notification
                    val notification = builder.build()

                    // Start service in foreground
                    startForeground(0x4, notification)
                }
            }
        }
        return START_STICKY
    }


    /**
     * Holds state shared by every instance of the service; JvmField exposes volumeLevel to Java as
     * a plain static field.
     */
    companion object {
        // Alarm stream volume, read from preferences in onCreate
        @JvmField
        var volumeLevel = 0
    }
}
