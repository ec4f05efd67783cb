/*
 * Shows a numeric keypad screen: the digit keys append their label text to the PIN input field and
 * the clear key removes its last character. onCreate applies the theme saved in the "mPrefs"
 * preferences and inflates the layout. It then checks every required view, builds the binding, and
 * only after that registers this activity as the click listener for the keys. onClick reads the
 * binding, so it relies on onCreate having finished. Text changes go to a PinTextWatcher and the
 * submit button goes to a ViewClickListener, and both are built with this activity.
 */
package com.elroro.touchmy.phonealarm.activities;

import views.ViewFinder;

import app.language.ViewClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elroro.touchmy.phonealarm.R;

import app.listeners.PinTextWatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import databinding.EnterPinBinding;

import prefs.PrefStore;

/**
 * Acts as its own View.OnClickListener, so the single switch in onClick serves the digit and clear
 * buttons that onCreate registers.
 */
public final class PinActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the inflated views. It is assigned in onCreate only once every lookup there has
     * succeeded, and every onClick branch dereferences it.
     */
    public EnterPinBinding binding;
    public String pin = "";
    /**
     * Preference wrapper built from this activity in onCreate, after the layout has been set as
     * the content view.
     */
    public PrefStore spStore;

    @Override
    public void onClick(View v) {
        // Picks the branch from the clicked view's id. An id with no case leaves the switch
        // without touching the input.
        switch (v.getId()) {
            case R.id.btn1:
                EnterPinBinding enterPinBinding = this.binding;
                ((EditText) enterPinBinding.pinInput).append(((Button) enterPinBinding.keyButton1).getText());
                return;
            case R.id.btn2:
                EnterPinBinding enterPinBinding3 = this.binding;
                ((EditText) enterPinBinding3.pinInput).append(((Button) enterPinBinding3.keyButton2).getText());
                return;
            case R.id.btn3:
                EnterPinBinding enterPinBinding5 = this.binding;
                ((EditText) enterPinBinding5.pinInput).append(((Button) enterPinBinding5.keyButton3).getText());
                return;
            case R.id.btn4:
                EnterPinBinding enterPinBinding7 = this.binding;
                ((EditText) enterPinBinding7.pinInput).append(((Button) enterPinBinding7.keyButton4).getText());
                return;
            case R.id.btn5:
                EnterPinBinding enterPinBinding9 = this.binding;
                ((EditText) enterPinBinding9.pinInput).append(((Button) enterPinBinding9.keyButton5).getText());
                return;
            case R.id.btn6:
                EnterPinBinding enterPinBinding11 = this.binding;
                ((EditText) enterPinBinding11.pinInput).append(((Button) enterPinBinding11.keyButton6).getText());
                return;
            case R.id.btn7:
                EnterPinBinding enterPinBinding13 = this.binding;
                ((EditText) enterPinBinding13.pinInput).append(((Button) enterPinBinding13.keyButton7).getText());
                return;
            case R.id.btn8:
                EnterPinBinding enterPinBinding15 = this.binding;
                ((EditText) enterPinBinding15.pinInput).append(((Button) enterPinBinding15.keyButton8).getText());
                return;
            case R.id.btn9:
                EnterPinBinding enterPinBinding17 = this.binding;
                ((EditText) enterPinBinding17.pinInput).append(((Button) enterPinBinding17.keyButton9).getText());
                return;
            case R.id.btnClr:
                // Remove the last entered digit
                EnterPinBinding enterPinBinding19 = this.binding;
                Editable text = ((EditText) enterPinBinding19.pinInput).getText();
                // The length guard keeps subSequence from being called with end index -1, so
                // pressing clear on an empty field changes nothing.
                if (text.length() > 0) {
                    EnterPinBinding enterPinBinding20 = this.binding;
                    ((EditText) enterPinBinding20.pinInput).setText(text.subSequence(0, text.length() - 1));
                    return;
                }
                return;
            case R.id.btn0:
                EnterPinBinding enterPinBinding21 = this.binding;
                ((EditText) enterPinBinding21.pinInput).append(((Button) enterPinBinding21.keyButton10).getText());
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apply the theme chosen in the settings
        SharedPreferences mPrefs = getSharedPreferences("mPrefs", MODE_PRIVATE);
        // The name defaults to "Default" when nothing is stored. The theme is applied before the
        // layout is inflated so that the inflated views pick up its attributes.
        String string = mPrefs.getString("selected_theme", "Default");
        if (string != null) {
            // Every hash match is confirmed with equals. Only the exact value "white" selects the
            // white style; "black", "Default", unknown names and null all end in
            // Base_Theme_AntiTheft.
            int hashCode = string.hashCode();
            if (hashCode != -1085510111) {
                if (hashCode != 93818879) {
                    if (hashCode == 113101865 && string.equals("white")) {
                        getTheme().applyStyle(R.style.Base_Theme_ElroRo_white, true);
                    } else {
                        getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    }
                } else if (string.equals("black")) {
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                } else {
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                }
            } else if (string.equals("Default")) {
                getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            } else {
                getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
            }
        } else {
            getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
        }
        // The layout is inflated without a parent so its root can be cast to LinearLayout and
        // passed to setContentView once all views are verified.
        View inflate = getLayoutInflater().inflate(R.layout.activity_pin, null, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null the
        // exception below names exactly that view. Every required view is checked before the
        // binding is built or the layout is shown.
        int missingId = R.id.btn1;
        Button button = (Button) ViewFinder.findView(R.id.btn1, inflate);
        if (button != null) {
            missingId = R.id.btn2;
            Button button2 = (Button) ViewFinder.findView(R.id.btn2, inflate);
            if (button2 != null) {
                missingId = R.id.btn3;
                Button button3 = (Button) ViewFinder.findView(R.id.btn3, inflate);
                if (button3 != null) {
                    missingId = R.id.btn4;
                    Button button4 = (Button) ViewFinder.findView(R.id.btn4, inflate);
                    if (button4 != null) {
                        missingId = R.id.btn5;
                        Button button5 = (Button) ViewFinder.findView(R.id.btn5, inflate);
                        if (button5 != null) {
                            missingId = R.id.btn6;
                            Button button6 = (Button) ViewFinder.findView(R.id.btn6, inflate);
                            if (button6 != null) {
                                missingId = R.id.btn7;
                                Button button7 = (Button) ViewFinder.findView(R.id.btn7, inflate);
                                if (button7 != null) {
                                    missingId = R.id.btn8;
                                    Button button8 = (Button) ViewFinder.findView(R.id.btn8, inflate);
                                    if (button8 != null) {
                                        missingId = R.id.btn9;
                                        Button button9 = (Button) ViewFinder.findView(R.id.btn9, inflate);
                                        if (button9 != null) {
                                            missingId = R.id.btn0;
                                            Button button10 = (Button) ViewFinder.findView(R.id.btn0, inflate);
                                            if (button10 != null) {
                                                missingId = R.id.btnClr;
                                                Button button11 = (Button) ViewFinder.findView(R.id.btnClr, inflate);
                                                if (button11 != null) {
                                                    missingId = R.id.btnSubmit;
                                                    Button button12 = (Button) ViewFinder.findView(R.id.btnSubmit, inflate);
                                                    if (button12 != null) {
                                                        missingId = R.id.editTextPin;
                                                        TextView textView = (TextView) ViewFinder.findView(R.id.editTextPin, inflate);
                                                        if (textView != null) {
                                                            missingId = R.id.pinText;
                                                            EditText editText = (EditText) ViewFinder.findView(R.id.pinText, inflate);
                                                            if (editText != null) {
                                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                                // The binding is built only from views that were
                                                                // each found non-null above, so onClick can use its
                                                                // fields without null checks.
                                                                this.binding = new EnterPinBinding(linearLayout, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, button12, editText);
                                                                // The root must be the content view before the
                                                                // findViewById calls below, because those calls
                                                                // search the activity's content view.
                                                                setContentView(linearLayout);
                                                                // Hides the support action bar whenever the applied
                                                                // theme provides one.
                                                                if (getSupportActionBar() != null) {
                                                                    ActionBar u = getSupportActionBar();
                                                                    if (u != null) {
                                                                        u.hide();
                                                                    }
                                                                }
                                                                this.spStore = new PrefStore(this);
                                                                // These lookups resolve through the content view set
                                                                // above, so they return the same button objects
                                                                // found during the checks.
                                                                Button btn1 = findViewById(R.id.btn1);
                                                                Button btn2 = findViewById(R.id.btn2);
                                                                Button btn3 = findViewById(R.id.btn3);
                                                                Button btn4 = findViewById(R.id.btn4);
                                                                Button btn5 = findViewById(R.id.btn5);
                                                                Button btn6 = findViewById(R.id.btn6);
                                                                Button btn7 = findViewById(R.id.btn7);
                                                                Button btn8 = findViewById(R.id.btn8);
                                                                Button btn9 = findViewById(R.id.btn9);
                                                                Button btn0 = findViewById(R.id.btn0);
                                                                btn1.setOnClickListener(this);
                                                                btn2.setOnClickListener(this);
                                                                btn3.setOnClickListener(this);
                                                                btn4.setOnClickListener(this);
                                                                btn5.setOnClickListener(this);
                                                                btn6.setOnClickListener(this);
                                                                btn7.setOnClickListener(this);
                                                                btn8.setOnClickListener(this);
                                                                btn9.setOnClickListener(this);
                                                                btn0.setOnClickListener(this);
                                                                Button btnClr = findViewById(R.id.btnClr);
                                                                Button btnSubmit = findViewById(R.id.btnSubmit);
                                                                btnClr.setOnClickListener(this);
                                                                btnSubmit.setOnClickListener(this);
                                                                EnterPinBinding enterPinBinding = this.binding;
                                                                ((EditText) enterPinBinding.pinInput).addTextChangedListener(new PinTextWatcher(this, 1));
                                                                EnterPinBinding enterPinBinding2 = this.binding;
                                                                ((Button) enterPinBinding2.submitButton).setOnClickListener(new ViewClickListener(this, 18));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
