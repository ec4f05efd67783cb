package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import views.ViewFinder;

import app.language.ViewClickListener;
import app.listeners.PinTextWatcher;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import databinding.EnterPinBinding;

import prefs.PrefStore;

/**
 * PIN entry screen. Digits come only from the on-screen keys, and the system back key is ignored.
 */
public final class EnterPinToUnlockActivity extends AppCompatActivity implements View.OnClickListener {
    public EnterPinBinding binding;
    public PrefStore spStore;

    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View view) {
        // Each digit key appends its own label to the PIN field. These ids must match the ones
        // registered with this listener in onCreate.
        switch (view.getId()) {
            case R.id.btn1:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton1).getText());
                return;
            case R.id.btn2:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton2).getText());
                return;
            case R.id.btn3:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton3).getText());
                return;
            case R.id.btn4:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton4).getText());
                return;
            case R.id.btn5:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton5).getText());
                return;
            case R.id.btn6:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton6).getText());
                return;
            case R.id.btn7:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton7).getText());
                return;
            case R.id.btn8:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton8).getText());
                return;
            case R.id.btn9:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton9).getText());
                return;
            case R.id.btn0:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton10).getText());
                return;
            case R.id.btnClr:
                // removes the last entered character
                Editable text = ((EditText) binding.pinInput).getText();
                // This guard keeps an empty field unchanged. Without it, subSequence(0, -1) would
                // throw. For example, "123" becomes "12".
                if (text.length() > 0) {
                    CharSequence subSequence = text.subSequence(0, text.length() - 1);
                    ((EditText) binding.pinInput).setText(subSequence);
                    return;
                }
                return;
            default:
                // The submit key and any unlisted id end up here and do nothing; submit is handled
                // by its own listener set last in onCreate.
                return;
        }
    }

    /**
     * Left empty on purpose, without calling super, so the back key cannot close this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String theme;
        super.onCreate(bundle);
        // The theme is read and applied before inflation so the inflated views pick up the chosen
        // style. Mode 0 is a private preferences file.
        SharedPreferences sp = getSharedPreferences("mPrefs", MODE_PRIVATE);
        theme = sp.getString("selected_theme", "Default");
        // A switch on a null String throws NullPointerException, so null is handled first. Null,
        // "Default", "black" and any unknown name all get the same style; only "white" selects the
        // other one.
        if (theme == null) {
            getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
        } else {
            switch (theme) {
                case "Default":
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    break;
                case "black":
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    break;
                case "white":
                    getTheme().applyStyle(R.style.Base_Theme_ElroRo_white, true);
                    break;
                default:
                    getTheme().applyStyle(R.style.Base_Theme_AntiTheft, true);
                    break;
            }
        }
        View view = getLayoutInflater().inflate(R.layout.activity_enter_pin_to_unlock, null, false);
        Button keyButton1 = (Button) ViewFinder.findView(R.id.btn1, view);
        if (keyButton1 == null) {
            throw missingView(view, R.id.btn1);
        }
        Button keyButton2 = (Button) ViewFinder.findView(R.id.btn2, view);
        if (keyButton2 == null) {
            throw missingView(view, R.id.btn2);
        }
        Button keyButton3 = (Button) ViewFinder.findView(R.id.btn3, view);
        if (keyButton3 == null) {
            throw missingView(view, R.id.btn3);
        }
        Button keyButton4 = (Button) ViewFinder.findView(R.id.btn4, view);
        if (keyButton4 == null) {
            throw missingView(view, R.id.btn4);
        }
        Button keyButton5 = (Button) ViewFinder.findView(R.id.btn5, view);
        if (keyButton5 == null) {
            throw missingView(view, R.id.btn5);
        }
        Button keyButton6 = (Button) ViewFinder.findView(R.id.btn6, view);
        if (keyButton6 == null) {
            throw missingView(view, R.id.btn6);
        }
        Button keyButton7 = (Button) ViewFinder.findView(R.id.btn7, view);
        if (keyButton7 == null) {
            throw missingView(view, R.id.btn7);
        }
        Button keyButton8 = (Button) ViewFinder.findView(R.id.btn8, view);
        if (keyButton8 == null) {
            throw missingView(view, R.id.btn8);
        }
        Button keyButton9 = (Button) ViewFinder.findView(R.id.btn9, view);
        if (keyButton9 == null) {
            throw missingView(view, R.id.btn9);
        }
        Button keyButton10 = (Button) ViewFinder.findView(R.id.btn0, view);
        if (keyButton10 == null) {
            throw missingView(view, R.id.btn0);
        }
        // The delete key is only checked for presence here. Its clicks reach onClick through the
        // findViewById registration below.
        if (ViewFinder.findView(R.id.btnClr, view) == null) {
            throw missingView(view, R.id.btnClr);
        }
        Button submitButton = (Button) ViewFinder.findView(R.id.btnSubmit, view);
        if (submitButton == null) {
            throw missingView(view, R.id.btnSubmit);
        }
        // This view is checked for presence but never kept or used afterwards.
        if (ViewFinder.findView(R.id.title_text, view) == null) {
            throw missingView(view, R.id.title_text);
        }
        EditText pinInput = (EditText) ViewFinder.findView(R.id.pinText, view);
        if (pinInput == null) {
            throw missingView(view, R.id.pinText);
        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) view;
        this.binding = new EnterPinBinding(root, keyButton1, keyButton2, keyButton3, keyButton4, keyButton5,
                keyButton6, keyButton7, keyButton8, keyButton9, keyButton10, submitButton, pinInput);
        setContentView(root);
        if (getSupportActionBar() != null) {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(4102);
        }
        // The store is created before the listeners are attached, since the submit and text-change
        // listeners may use it. The submit key is given this activity as listener and is then
        // overwritten by its own listener.
        this.spStore = new PrefStore(this);

        (findViewById(R.id.btn1)).setOnClickListener(this);
        (findViewById(R.id.btn2)).setOnClickListener(this);
        (findViewById(R.id.btn3)).setOnClickListener(this);
        (findViewById(R.id.btn4)).setOnClickListener(this);
        (findViewById(R.id.btn5)).setOnClickListener(this);
        (findViewById(R.id.btn6)).setOnClickListener(this);
        (findViewById(R.id.btn7)).setOnClickListener(this);
        (findViewById(R.id.btn8)).setOnClickListener(this);
        (findViewById(R.id.btn9)).setOnClickListener(this);
        (findViewById(R.id.btn0)).setOnClickListener(this);
        (findViewById(R.id.btnClr)).setOnClickListener(this);
        (findViewById(R.id.btnSubmit)).setOnClickListener(this);

        ((EditText) binding.pinInput).addTextChangedListener(new PinTextWatcher(this, 0));

        ((Button) binding.submitButton).setOnClickListener(new ViewClickListener(this, 15));
    }
}
