/*
 * Sends each view click to one of many actions, chosen by an integer code fixed at construction.
 * The stored target is cast to the type that code expects. The language-screen codes mark the
 * first-open language screen as shown, save the chosen language, then open the next screen and
 * close the current one. The onboarding codes advance the parent pager. The other codes cancel
 * dialogs, stop the anti-theft service, check or set a PIN, or act on text-field end icons. If the
 * target's type does not match the code, the cast throws ClassCastException.
 */
package app.language;

import com.elroro.touchmy.phonealarm.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.prefs.BooleanKey;

import databinding.EnterPinBinding;
import app.bitmappool.ShimmerBuilderBase;
import app.endicon.ClearTextIconDelegate;
import app.endicon.ClickIconDelegate;
import app.endicon.PasswordToggleDelegate;
import events.EventParser;
import template.TemplatePrefs;
import model.LanguageItem;
import state.LanguageState;
import app.onboardingapi.ParentOnboarding;
import di.AppComponent;
import app.question3.BaseQuestionActivity;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefStore;
import vslfoapp.VslFOContainer;
import vslfoonboarding.OnboardingSimpleFragment;
import vslfoonboarding.OnboardingSlideFragment;
import vsl2app.VslTemplate2Container;
import prefsholder.PrefsHolder;

import com.elroro.touchmy.phonealarm.activities.AlarmClosingActivity;
import com.elroro.touchmy.phonealarm.activities.EnterPinToUnlockActivity;
import com.elroro.touchmy.phonealarm.activities.HomeActivity;
import com.elroro.touchmy.phonealarm.activities.ImageViewActivity;
import com.elroro.touchmy.phonealarm.activities.LocalizationActivity;
import com.elroro.touchmy.phonealarm.activities.PinActivity;
import com.elroro.touchmy.phonealarm.activities.PinSettingActivity;
import com.elroro.touchmy.phonealarm.activities.ViewAllImagesKotlin;
import com.elroro.touchmy.phonealarm.services.AntiTheftService;
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity;
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity;
import com.elrino.firstopen.vsltemplate2.question.VslTemplate2Question1Activity;
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity;
import com.elrino.firstopen.vsltemplate3.question.VslTemplate3Question1Activity;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

import onboarding.OnboardingFragment;
import onboarding.Template3Page;

/** Shared click listener; {@code kind} selects which action runs on {@code target}. */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 22 are matched explicitly, and any other value falls
     * to the password-toggle branch, whose target must be a PasswordToggleDelegate.
     */
    public final int kind;
    /**
     * The object the chosen action works on; its runtime type must match the cast in the branch
     * for kind, and it must not be null where the branch checks it.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                // First-open template flow. The show flag is written before the language is saved.
                // The selected language must be non-null, because checkNotNull throws otherwise,
                // so a click before any choice throws instead of moving on.
                LanguageActivity languageActivity = (LanguageActivity) obj;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.loadContent();
                AppComponent preferenceProvider = VslFOContainer.instance;
                // The flag is written with apply, so it is stored asynchronously and the rest of
                // this branch does not wait for the disk write.
                preferenceProvider.getVslFOSession().getPrefs().edit().putBoolean("ARG_KEY_SHOW_LFO", true).apply();
                TemplatePrefs firstOpenPrefs = preferenceProvider.getVslFOSession();
                LanguageItem selectedLanguage = ((LanguageState) languageActivity.getLanguageFlowWrapper().getValue()).getSelectedLanguage();
                Intrinsics.checkNotNull(selectedLanguage);
                firstOpenPrefs.saveLanguage(selectedLanguage.code);
                Intent onboardingIntent = new Intent(languageActivity, (Class<?>) VslFOOnboardingActivity.class);
                languageActivity.startActivity(onboardingIntent);
                // Finishing after startActivity removes the language screen from the back stack,
                // so pressing back from the next screen does not return to it.
                languageActivity.finish();
                return;
            case 1:
                // Slide page: advances the parent onboarding host. If the parent was never set,
                // throwUninitializedProperty throws instead of the click being silently ignored.
                ads.internal.BaseOnboardingPage page = (OnboardingSlideFragment) obj;
                Intrinsics.checkNotNullParameter(page, "this$0");
                ParentOnboarding parent = page.parentOnboarding;
                if (parent != null) {
                    ((ads.internal.OnboardingHost) parent).goNext();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("parentOnboarding");
                    throw null;
                }
            case 2:
                // Here the parent comes from getParentOnboarding and is cast to OnboardingHost
                // with no null check in this branch.
                ads.internal.BaseOnboardingFragment fragment = (OnboardingSimpleFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ads.internal.OnboardingHost) fragment.getParentOnboarding()).goNext();
                return;
            case 3:
                // Second template: the same steps as code 0, but through its own container. Then a
                // stored question flag picks the next screen: true opens the first question
                // screen, false opens onboarding.
                LanguageActivity languageActivity2 = (LanguageActivity) obj;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.loadContent();
                AppComponent preferenceProvider2 = VslTemplate2Container.instance;
                preferenceProvider2.getVslTemplate2Session().getPrefs().edit().putBoolean("ARG_KEY_SHOW_LFO", true).apply();
                TemplatePrefs firstOpenPrefs2 = preferenceProvider2.getVslTemplate2Session();
                LanguageItem selectedLanguage2 = ((LanguageState) languageActivity2.getLanguageFlowWrapper().getValue()).getSelectedLanguage();
                Intrinsics.checkNotNull(selectedLanguage2);
                firstOpenPrefs2.saveLanguage(selectedLanguage2.code);
                ShimmerBuilderBase template2Flags = template2prefs.PreferenceHolder.preferences;
                // Calling getClass here makes a null preference holder fail with
                // NullPointerException before its flag is read.
                template2Flags.getClass();
                BooleanKey questionKey = template2prefs.QuestionFlag.INSTANCE;
                boolean booleanPref = template2Flags.getBooleanPref(questionKey);
                Intent nextIntent = booleanPref
                        ? new Intent(languageActivity2, (Class<?>) VslTemplate2Question1Activity.class)
                        : new Intent(languageActivity2, (Class<?>) VslTemplate2OnboardingActivity.class);
                languageActivity2.startActivity(nextIntent);
                languageActivity2.finish();
                return;
            case 4:
                // Passes the click to the native ad view's static handler, with the ad as the
                // target.
                MaxNativeAdView.handleClick((MaxNativeAd) obj, view);
                return;
            case 5:
                // Codes 5 and 6 hand the click to the dialog's own cancel handling: a web dialog
                // is cancelled, and a device-login dialog runs onCancel.
                WebDialog dialog = (WebDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 6:
                DeviceAuthDialog login = (DeviceAuthDialog) obj;
                Intrinsics.checkNotNullParameter(login, "this$0");
                login.onCancel();
                return;
            case 7:
                ((MaterialDatePicker) obj).dismiss();
                throw null;
            case 8:
                // Codes 8 and 9 repeat codes 1 and 2 for the second template's onboarding
                // fragments, with the same uninitialized-parent behaviour.
                ads.internal.BaseOnboardingPage page2 = (vsl2onboarding.OnboardingSlideFragment) obj;
                Intrinsics.checkNotNullParameter(page2, "this$0");
                ParentOnboarding parent2 = page2.parentOnboarding;
                if (parent2 != null) {
                    ((ads.internal.OnboardingHost) parent2).goNext();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("parentOnboarding");
                    throw null;
                }
            case 9:
                ads.internal.BaseOnboardingFragment fragment2 = (vsl2onboarding.OnboardingSimpleFragment) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ((ads.internal.OnboardingHost) fragment2.getParentOnboarding()).goNext();
                return;
            case 10:
                // Third template: the preferences come from PrefsHolder rather than a template
                // container. As in code 3, its own question flag chooses between the question
                // screen and onboarding.
                LanguageActivity languageActivity3 = (LanguageActivity) obj;
                Intrinsics.checkNotNullParameter(languageActivity3, "this$0");
                languageActivity3.loadContent();
                PrefsHolder preferenceProvider3 = PrefsHolder.instance;
                preferenceProvider3.getPrefs().getPrefs().edit().putBoolean("ARG_KEY_SHOW_LFO", true).apply();
                TemplatePrefs firstOpenPrefs3 = preferenceProvider3.getPrefs();
                LanguageItem selectedLanguage3 = ((LanguageState) languageActivity3.getLanguageFlowWrapper().getValue()).getSelectedLanguage();
                Intrinsics.checkNotNull(selectedLanguage3);
                firstOpenPrefs3.saveLanguage(selectedLanguage3.code);
                ShimmerBuilderBase template3Flags = template3prefs.PreferenceHolder.preferences;
                template3Flags.getClass();
                BooleanKey questionKey2 = template3prefs.QuestionFlag.INSTANCE;
                boolean booleanPref2 = template3Flags.getBooleanPref(questionKey2);
                Intent nextIntent2 = booleanPref2
                        ? new Intent(languageActivity3, (Class<?>) VslTemplate3Question1Activity.class)
                        : new Intent(languageActivity3, (Class<?>) VslTemplate3OnboardingActivity.class);
                languageActivity3.startActivity(nextIntent2);
                languageActivity3.finish();
                return;
            case 11:
                // Codes 11 and 12 advance the third template's onboarding the same way codes 1 and
                // 2 do.
                ads.internal.BaseOnboardingPage page3 = (Template3Page) obj;
                Intrinsics.checkNotNullParameter(page3, "this$0");
                ParentOnboarding parent3 = page3.parentOnboarding;
                if (parent3 != null) {
                    ((ads.internal.OnboardingHost) parent3).goNext();
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("parentOnboarding");
                    throw null;
                }
            case 12:
                ads.internal.BaseOnboardingFragment fragment3 = (OnboardingFragment) obj;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ((ads.internal.OnboardingHost) fragment3.getParentOnboarding()).goNext();
                return;
            case 13:
                // Leaving the question screen opens the third template's onboarding and closes the
                // question screen.
                BaseQuestionActivity baseQuestionActivity = (BaseQuestionActivity) obj;
                Intrinsics.checkNotNullParameter(baseQuestionActivity, "this$0");
                Intent template3OnboardingIntent = new Intent(baseQuestionActivity, (Class<?>) VslTemplate3OnboardingActivity.class);
                baseQuestionActivity.startActivity(template3OnboardingIntent);
                baseQuestionActivity.finish();
                return;
            case 14:
                // reading the static field makes sure the activity class is initialized
                int alarmClassInit = AlarmClosingActivity.DEFAULT_FLAG;
                AlarmClosingActivity alarmClosingActivity = (AlarmClosingActivity) obj;
                alarmClosingActivity.getClass();
                Context baseContext = alarmClosingActivity;
                // The anti-theft service is stopped before going home. The new-task and clear-task
                // flags leave HomeActivity as the only activity in the task, so back cannot return
                // to the alarm screen.
                Intent intent = new Intent(baseContext, (Class<?>) AntiTheftService.class);
                baseContext.stopService(intent);
                alarmClosingActivity.startActivity(new Intent(
                        baseContext,
                        HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                alarmClosingActivity.finish();
                return;
            case 15:
                EnterPinToUnlockActivity enterPinToUnlockActivity = (EnterPinToUnlockActivity) obj;
                // Unlock check: the typed text is compared with the stored PIN, which defaults to
                // "1" when none has been saved. A missing binding or store throws rather than
                // skipping the check.
                EnterPinBinding enterPinBinding = enterPinToUnlockActivity.binding;
                if (enterPinBinding != null) {
                    String enteredPin = ((EditText) enterPinBinding.pinInput).getText().toString();
                    PrefStore prefStore = enterPinToUnlockActivity.spStore;
                    if (prefStore == null) {
                        Intrinsics.throwUninitializedProperty("spStore");
                        throw null;
                    }
                    String pinKey = prefStore.pinKey;
                    SharedPreferences sharedPreferences = prefStore.prefs;
                    // Example: with "1234" stored, typing "1234" stops the service, closes this
                    // screen and opens home, while typing "123" takes the wrong-PIN path.
                    if (Intrinsics.areEqual(sharedPreferences.getString(pinKey, "1"), enteredPin)) {
                        enterPinToUnlockActivity.stopService(new Intent(enterPinToUnlockActivity, (Class<?>) AntiTheftService.class));
                        enterPinToUnlockActivity.finish();
                        enterPinToUnlockActivity.startActivity(new Intent(enterPinToUnlockActivity, (Class<?>) HomeActivity.class));
                        return;
                    } else {
                        // On a mismatch the field is cleared and the hint reset so the user can
                        // retry. The binding is read again before each use and checked for null.
                        Toast.makeText(enterPinToUnlockActivity, enterPinToUnlockActivity.getResources().getString(R.string.wrong_pin), Toast.LENGTH_SHORT).show();
                        EnterPinBinding enterPinBinding2 = enterPinToUnlockActivity.binding;
                        if (enterPinBinding2 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((EditText) enterPinBinding2.pinInput).getText().clear();
                        EnterPinBinding enterPinBinding3 = enterPinToUnlockActivity.binding;
                        if (enterPinBinding3 != null) {
                            ((EditText) enterPinBinding3.pinInput).setHint(enterPinToUnlockActivity.getResources().getString(R.string.enter_pin));
                            return;
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 16:
                int imageClassInit = ImageViewActivity.classInit;
                ((ImageViewActivity) obj).finish();
                return;
            case 17:
                // Applies the saved language, or "en" when none is stored, then opens home and
                // closes this screen.
                LocalizationActivity localizationActivity = (LocalizationActivity) obj;
                PrefStore prefStore2 = localizationActivity.spStore;
                if (prefStore2 == null) {
                    Intrinsics.throwUninitializedProperty("spStore");
                    throw null;
                }
                EventParser.applyLocale(localizationActivity, prefStore2.prefs.getString(prefStore2.languageKey, "en"));
                localizationActivity.startActivity(new Intent(localizationActivity, (Class<?>) HomeActivity.class));
                localizationActivity.finish();
                return;
            case 18:
                PinActivity pinActivity = (PinActivity) obj;
                EnterPinBinding enterPinBinding4 = pinActivity.binding;
                if (enterPinBinding4 != null) {
                    String typedPin = ((EditText) enterPinBinding4.pinInput).getText().toString();
                    // Setup takes two entries and keeps the first in pin. An empty pin means this
                    // click is the first entry, which is stored before the field is reset with a
                    // confirm hint. An empty first entry leaves pin empty, so the next click again
                    // counts as the first entry.
                    if (pinActivity.pin.length() == 0) {
                        pinActivity.pin = typedPin;
                        EnterPinBinding enterPinBinding5 = pinActivity.binding;
                        if (enterPinBinding5 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((EditText) enterPinBinding5.pinInput).getText().clear();
                        EnterPinBinding enterPinBinding6 = pinActivity.binding;
                        if (enterPinBinding6 != null) {
                            ((EditText) enterPinBinding6.pinInput).setHint(pinActivity.getResources().getString(R.string.confirm_pin));
                            return;
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(typedPin, pinActivity.pin)) {
                        PrefStore prefStore3 = pinActivity.spStore;
                        if (prefStore3 == null) {
                            Intrinsics.throwUninitializedProperty("spStore");
                            throw null;
                        }
                        // Integer.parseInt throws NumberFormatException on non-digit input before
                        // anything is written, so only numeric entries reach the store.
                        int parseInt = Integer.parseInt(typedPin);
                        SharedPreferences.Editor edit = prefStore3.prefs.edit();
                        edit.putString(prefStore3.pinKey, typedPin);
                        edit.apply();
                        Toast.makeText(pinActivity, pinActivity.getResources().getString(R.string.pin_saved), Toast.LENGTH_SHORT).show();
                        pinActivity.finish();
                        return;
                    } else {
                        // Clearing pin here discards the first entry; the field and hint go back
                        // to the initial enter-PIN state.
                        Toast.makeText(pinActivity, pinActivity.getResources().getString(R.string.pin_not_matched), Toast.LENGTH_SHORT).show();
                        pinActivity.pin = "";
                        EnterPinBinding enterPinBinding7 = pinActivity.binding;
                        if (enterPinBinding7 == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((EditText) enterPinBinding7.pinInput).getText().clear();
                        EnterPinBinding enterPinBinding8 = pinActivity.binding;
                        if (enterPinBinding8 != null) {
                            ((EditText) enterPinBinding8.pinInput).setHint(pinActivity.getResources().getString(R.string.enter_pin));
                            return;
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 19:
                int pinDefault = PinSettingActivity.defaultValue;
                PinSettingActivity pinSettingActivity = (PinSettingActivity) obj;
                // PIN setup opens on top of the settings screen without finishing it, so back
                // returns to settings.
                pinSettingActivity.startActivity(new Intent(pinSettingActivity, (Class<?>) PinActivity.class));
                return;
            case 20:
                int defaultIndex = ViewAllImagesKotlin.DEFAULT_INDEX;
                ((ViewAllImagesKotlin) obj).finish();
                return;
            case 21:
                // Clear end icon: nothing happens when no EditText is attached. Otherwise the text
                // is emptied if present and the icon state is refreshed.
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) obj;
                EditText editText = clearDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                    return;
                }
                return;
            case 22:
                ClickIconDelegate clickDelegate = (ClickIconDelegate) obj;
                // Hands the click to the icon delegate's own handler.
                clickDelegate.onIconClicked();
                return;
            default:
                // Default branch toggles password masking. A masked field has its transformation
                // removed to show the text, and an unmasked one, or a missing second read of the
                // view, gets masking applied.
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // The selection end is saved before the transformation changes so the cursor
                    // can be put back afterwards. It is restored only when non-negative, since
                    // getSelectionEnd returns -1 when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.textView;
                    if (textView2 == null
                            || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    // The icon state is refreshed last, after the transformation has changed.
                    toggleDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
