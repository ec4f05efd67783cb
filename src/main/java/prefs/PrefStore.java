/*
 * Reads and writes boolean mode switches, two options for each mode, and the alarm tone index in
 * one private SharedPreferences file. Most modes have a main key plus a sound and a vibration key,
 * and several field names and methods point at each key, so a value set through one name is read
 * through all of them. Unset booleans read as false and an unset tone as 0. Writes go through
 * apply, so a read straight after a setter already sees the new value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in the "BatterySoundPreference" file, one key per setting.
 * Callers name the same key or flag in several ways (screen, listener, service, receiver),
 * so some keys have more than one field and some flags more than one getter or setter.
 */
public class PrefStore {
    /**
     * All three fields hold the same SharedPreferences object, so writes through any of them are
     * seen by the others.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    // Pocket (proximity) mode and its two options.
    public final String antiPocketKey = "anti_pocket";
    /**
     * proximityKey and antiPocketKey are one key, so setProxEnabled(true) makes isEnabled() true.
     */
    public final String proximityKey = antiPocketKey;
    public final String tapEnabledKey = "anti_pocket_sound";
    /**
     * proxAlarmKey names the pocket sound key; the pocket listener uses it to decide whether to
     * start the alarm.
     */
    public final String proxAlarmKey = tapEnabledKey;
    public final String activeKey = "anti_pocket_vibration";
    /**
     * proxMediaKey names the pocket vibration key; the pocket listener uses it to decide whether
     * to turn on the flash.
     */
    public final String proxMediaKey = activeKey;

    // Motion (accelerometer) mode and its two options.
    public final String motionKey = "motion_detection";
    public final String primarySwitchKey = "motion_sound";
    /**
     * The accel names share the motion sound and vibration keys, so setSoundEnabled and
     * setAccelAlarm write one value.
     */
    public final String accelAlarmKey = primarySwitchKey;
    public final String secondarySwitchKey = "motion_vibration";
    public final String accelMediaKey = secondarySwitchKey;

    // Charger removal mode and its two options.
    public final String chargingKey = "charging_detection";
    public final String chargingDetectionKey = "charging_sound";
    public final String chargerAlarmHelperKey = chargingDetectionKey;
    public final String powerAlarmKey = chargingDetectionKey;
    public final String chargingDetectionSecondKey = "charging_vibration";
    public final String chargerNotifierKey = chargingDetectionSecondKey;
    public final String powerNotifyKey = chargingDetectionSecondKey;

    // Battery full mode and its two options.
    public final String batteryKey = "battery_full";
    public final String batteryFullKey = "battery_full_sound";
    public final String fullChargeAlarmHelperKey = batteryFullKey;
    public final String batteryAlarmKey = batteryFullKey;
    public final String batteryFullSecondKey = "battery_full_vibration";
    public final String fullChargeNotifierKey = batteryFullSecondKey;
    public final String batteryNotifyKey = batteryFullSecondKey;

    // Earphone removal mode and its two options.
    public final String earphoneKey = "earphone_detection";
    /**
     * earPhoneKey, with a capital P, is the earphone sound key, while earphoneKey is the mode
     * switch; the two names differ only in one letter's case.
     */
    public final String earPhoneKey = "earphone_sound";
    public final String earphoneAlarmHelperKey = earPhoneKey;
    public final String headsetAlarmKey = earPhoneKey;
    /**
     * pocketKey holds the earphone vibration key, not a pocket key; the pocket mode key is
     * antiPocketKey.
     */
    public final String pocketKey = "earphone_vibration";
    public final String earphoneNotifierKey = pocketKey;
    public final String headsetNotifyKey = pocketKey;

    // Wi-Fi mode and its two options.
    public final String wifiKey = "wifi_detection";
    /**
     * Wi-Fi has separate alarm and siren keys rather than sound and vibration ones.
     */
    public final String wifiAlarmKey = "wifi_alarm";
    public final String wifiSirenKey = "wifi_siren";

    // PIN lock, PIN, alarm tone, settings screen, premium and language.
    public final String pinToggleKey = "pin_lock";
    /**
     * pinKey and the keys after it have no getter or setter here, and pinToggleKey has only
     * getters.
     */
    public final String pinKey = "pin";
    public final String toneKey = "alarm_tone";
    public final String thresholdKey = "motion_threshold";
    public final String volumeKey = "alarm_volume";
    public final String themeSwitchKey = "theme_switch";
    public final String premiumKey = "anti_theft_premium";
    public final String languageKey = "choose_app_languages";
    public final String positionKey = "language_position";

    public PrefStore(Context context) {
        // Mode 0 is MODE_PRIVATE: only this app can read the file.
        prefs = context.getSharedPreferences("BatterySoundPreference", 0);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    /**
     * Every boolean getter passes through here, so a key never written reads false.
     */
    private boolean get(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * apply updates memory at once and saves to disk in the background with no result, so a failed
     * save is not reported.
     */
    private void put(String key, boolean on) {
        prefs.edit().putBoolean(key, on).apply();
    }

    // Pocket mode.
    public boolean isEnabled() { return get(antiPocketKey); }
    public void setActive(boolean on) { put(antiPocketKey, on); }
    /**
     * setActive and setProxEnabled write the same key, as do the paired setters of each mode
     * below.
     */
    public void setProxEnabled(boolean on) { put(antiPocketKey, on); }
    public void setAntiPocketSoundOn(boolean on) { put(tapEnabledKey, on); }
    public void setProxAlarm(boolean on) { put(tapEnabledKey, on); }
    public void setAntiPocketVibrationOn(boolean on) { put(activeKey, on); }
    public void setProxMedia(boolean on) { put(activeKey, on); }

    // Motion mode.
    public boolean isServiceRunning() { return get(motionKey); }
    /**
     * isServiceRunning, isActivated and isAccelEnabled all read motionKey, the motion mode switch,
     * not the state of any service.
     */
    public boolean isActivated() { return get(motionKey); }
    public boolean isAccelEnabled() { return get(motionKey); }
    public void setServiceRunning(boolean on) { put(motionKey, on); }
    public void setAccelEnabled(boolean on) { put(motionKey, on); }
    public void setSoundEnabled(boolean on) { put(primarySwitchKey, on); }
    public void setAccelAlarm(boolean on) { put(primarySwitchKey, on); }
    public void setVibrateEnabled(boolean on) { put(secondarySwitchKey, on); }
    public void setAccelMedia(boolean on) { put(secondarySwitchKey, on); }

    // Charger removal mode.
    public boolean isChargingActive() { return get(chargingKey); }
    public boolean isChargingDetectionEnabled() { return get(chargingKey); }
    public boolean isPowerEnabled() { return get(chargingKey); }
    /**
     * isChargerAlarmEnabled reads the charger mode switch, not the charger sound option under
     * chargingDetectionKey.
     */
    public boolean isChargerAlarmEnabled() { return get(chargingKey); }
    public void setChargingActive(boolean on) { put(chargingKey, on); }
    public void setPowerEnabled(boolean on) { put(chargingKey, on); }
    public void setChargingSoundOn(boolean on) { put(chargingDetectionKey, on); }
    public void setPowerAlarm(boolean on) { put(chargingDetectionKey, on); }
    public void setChargingVibrationOn(boolean on) { put(chargingDetectionSecondKey, on); }
    public void setPowerNotify(boolean on) { put(chargingDetectionSecondKey, on); }

    // Battery full mode.
    public boolean isBatteryFullActive() { return get(batteryKey); }
    public boolean isBatteryFullEnabled() { return get(batteryKey); }
    public boolean isBatteryEnabled() { return get(batteryKey); }
    /**
     * isFullChargeAlarmEnabled reads the mode switch batteryKey, not batteryFullKey.
     */
    public boolean isFullChargeAlarmEnabled() { return get(batteryKey); }
    public void setBatteryFullActive(boolean on) { put(batteryKey, on); }
    public void setBatteryEnabled(boolean on) { put(batteryKey, on); }
    public void setBatterySoundOn(boolean on) { put(batteryFullKey, on); }
    public void setBatteryAlarm(boolean on) { put(batteryFullKey, on); }
    public void setBatteryVibrationOn(boolean on) { put(batteryFullSecondKey, on); }
    public void setBatteryNotify(boolean on) { put(batteryFullSecondKey, on); }

    // Earphone removal mode.
    public boolean isEarPhoneActive() { return get(earphoneKey); }
    /**
     * isLocked reads the earphone mode switch, not the PIN lock, which isPinEnabled reads.
     */
    public boolean isLocked() { return get(earphoneKey); }
    public boolean isHeadsetEnabled() { return get(earphoneKey); }
    public boolean isEarphoneAlarmEnabled() { return get(earphoneKey); }
    public void setEarPhoneActive(boolean on) { put(earphoneKey, on); }
    public void setHeadsetEnabled(boolean on) { put(earphoneKey, on); }
    public void setEarPhoneSoundOn(boolean on) { put(earPhoneKey, on); }
    public void setHeadsetAlarm(boolean on) { put(earPhoneKey, on); }
    public void setEarPhoneVibrationOn(boolean on) { put(pocketKey, on); }
    public void setHeadsetNotify(boolean on) { put(pocketKey, on); }

    // Wi-Fi mode: the alarm option starts the alarm helper, the siren option the siren.
    public boolean isDetecting() { return get(wifiKey); }
    public boolean isWifiEnabled() { return get(wifiKey); }
    /**
     * isWifiAlarmEnabled reads the Wi-Fi mode switch; the alarm option is read by isAlarmEnabled
     * and its aliases.
     */
    public boolean isWifiAlarmEnabled() { return get(wifiKey); }
    public void setWifiEnabled(boolean on) { put(wifiKey, on); }
    public boolean isAutoDetect() { return get(wifiAlarmKey); }
    public boolean isAlarmEnabled() { return get(wifiAlarmKey); }
    /**
     * isCameraCaptureEnabled and isFlashEnabled read the Wi-Fi alarm and siren keys; neither has a
     * key of its own here.
     */
    public boolean isCameraCaptureEnabled() { return get(wifiAlarmKey); }
    public void setAlarmEnabled(boolean on) { put(wifiAlarmKey, on); }
    public boolean isWifiAlert() { return get(wifiSirenKey); }
    public boolean isSirenEnabled() { return get(wifiSirenKey); }
    public boolean isFlashEnabled() { return get(wifiSirenKey); }
    public void setSirenEnabled(boolean on) { put(wifiSirenKey, on); }

    // PIN lock.
    public boolean isPinEnabled() { return get(pinToggleKey); }
    public boolean isPinLockEnabled() { return get(pinToggleKey); }

    // Alarm tone, 0..8.
    public int getSelectedPosition() { return prefs.getInt(toneKey, 0); }
    public int getSoundChoice() { return getSelectedPosition(); }
    public int alarmSound() { return getSelectedPosition(); }
    public int alarmToneIndex() { return getSelectedPosition(); }
    /**
     * No range check: a position outside 0..8 is stored as given and returned by every tone
     * getter.
     */
    public void setSelectedPosition(int position) { prefs.edit().putInt(toneKey, position).apply(); }
}
