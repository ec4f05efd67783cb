/*
 * Drives the PIN screens through their on-screen keypad. A PIN is set by entering it twice on
 * PinActivity; unlocking with it on EnterPinToUnlockActivity stops AntiTheftService, opens home
 * and finishes. Further tests cover a leading zero, a mismatched confirmation, a wrong PIN with
 * back blocked, submit being enabled at four digits, and the PIN settings switch. All prefs are
 * read through a PrefStore on the application, which is where the screens store them.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.elroro.touchmy.phonealarm.R;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * The index equals the digit: for '7', c - '0' is 7, which picks btn7.
     */
    private static final int[] DIGITS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    /** Types pin on the screen's keypad and presses submit. */
    private static void enter(Activity screen, String pin) {
        // Each character must be '0' to '9'; any other gives an index outside the array and
        // throws.
        for (char c : pin.toCharArray()) {
            screen.findViewById(DIGITS[c - '0']).performClick();
        }
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Enters the PIN and then the same PIN as confirmation. The screen is expected to finish only
     * once both match.
     */
    private static void setPin(String pin) {
        PinActivity screen = Robolectric.buildActivity(PinActivity.class).setup().get();
        enter(screen, pin);
        enter(screen, pin);
        assertTrue(screen.isFinishing());
    }

    private static PrefStore store() {
        return new PrefStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPinSetTwiceUnlocksTheAlarmWhichStopsTheServiceAndOpensHome() {
        // A second PIN set after the first replaces it, and the lock is then opened with the later
        // one.
        setPin("0123");
        setPin("4567");
        assertEquals("PIN saved", ShadowToast.getTextOfLatestToast());

        EnterPinToUnlockActivity lock = Robolectric.buildActivity(EnterPinToUnlockActivity.class).setup().get();
        enter(lock, "4567");

        Application app = RuntimeEnvironment.getApplication();
        assertEquals(AntiTheftService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aPinWithALeadingZeroUnlocks() {
        setPin("0123");
        EnterPinToUnlockActivity lock = Robolectric.buildActivity(EnterPinToUnlockActivity.class).setup().get();
        enter(lock, "0123");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aMismatchedConfirmationIsRefusedAndStartsOver() {
        PinActivity screen = Robolectric.buildActivity(PinActivity.class).setup().get();
        enter(screen, "1234");
        EditText field = screen.findViewById(R.id.pinText);
        // After the first entry, the field's hint switches to asking for confirmation.
        assertEquals("Confirm PIN", field.getHint().toString());
        enter(screen, "4321");

        assertEquals("PINs do not match", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A mismatch clears the entered PIN and stores nothing under the PIN key.
        assertEquals("", screen.pin);
        assertFalse(store().prefs.contains(store().pinKey));
    }

    @Test
    public void aWrongPinIsRefusedAndClearedAndBackDoesNotLeave() {
        setPin("4567");
        EnterPinToUnlockActivity lock = Robolectric.buildActivity(EnterPinToUnlockActivity.class).setup().get();
        enter(lock, "1111");

        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        // A wrong PIN clears the field, and back leaves the lock screen open.
        assertEquals("", ((EditText) lock.findViewById(R.id.pinText)).getText().toString());
        assertFalse(lock.isFinishing());
        lock.onBackPressed();
        assertFalse(lock.isFinishing());
    }

    @Test
    public void submitIsEnabledAtExactlyFourDigits() {
        EnterPinToUnlockActivity lock = Robolectric.buildActivity(EnterPinToUnlockActivity.class).setup().get();
        // Three presses give three digits, so submit stays disabled. The fourth enables it, and
        // btnClr disables it again.
        for (int i = 0; i < 3; i++) {
            lock.findViewById(R.id.btn7).performClick();
        }
        assertFalse(lock.findViewById(R.id.btnSubmit).isEnabled());
        lock.findViewById(R.id.btn7).performClick();
        assertTrue(lock.findViewById(R.id.btnSubmit).isEnabled());
        lock.findViewById(R.id.btnClr).performClick();
        assertFalse(lock.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void thePinSwitchStoresTheLockFlagAndItsChangePinRowOpensTheKeypad() {
        PinSettingActivity settings = Robolectric.buildActivity(PinSettingActivity.class).setup().get();
        SwitchMaterial lockSwitch = settings.findViewById(R.id.switch_pin);
        // With nothing stored, the switch starts unchecked.
        assertFalse(lockSwitch.isChecked());

        // The first click turns the lock flag on and the second turns it off. Each state is read
        // through a different PrefStore getter.
        lockSwitch.performClick();
        assertTrue(store().isPinEnabled());
        lockSwitch.performClick();
        assertFalse(store().isPinLockEnabled());

        settings.findViewById(R.id.changePin).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
    }
}
