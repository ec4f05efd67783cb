package com.elroro.touchmy.phonealarm.activities;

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
            case 2131362059:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton1).getText());
                return;
            case 2131362060:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton2).getText());
                return;
            case 2131362061:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton3).getText());
                return;
            case 2131362062:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton4).getText());
                return;
            case 2131362063:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton5).getText());
                return;
            case 2131362064:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton6).getText());
                return;
            case 2131362065:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton7).getText());
                return;
            case 2131362066:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton8).getText());
                return;
            case 2131362067:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton9).getText());
                return;
            case 2131362068:
                ((EditText) binding.pinInput).append(((Button) binding.keyButton10).getText());
                return;
            case 2131362069:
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
        SharedPreferences sp = getSharedPreferences("mPrefs", 0);
        theme = sp.getString("selected_theme", "Default");
        // A switch on a null String throws NullPointerException, so null is handled first. Null,
        // "Default", "black" and any unknown name all get the same style; only "white" selects the
        // other one.
        if (theme == null) {
            getTheme().applyStyle(2132017201, true);
        } else {
            switch (theme) {
                case "Default":
                    getTheme().applyStyle(2132017201, true);
                    break;
                case "black":
                    getTheme().applyStyle(2132017201, true);
                    break;
                case "white":
                    getTheme().applyStyle(2132017202, true);
                    break;
                default:
                    getTheme().applyStyle(2132017201, true);
                    break;
            }
        }
        View view = getLayoutInflater().inflate(2131558434, null, false);
        Button keyButton1 = (Button) ViewFinder.findView(2131362059, view);
        if (keyButton1 == null) {
            throw missingView(view, 2131362059);
        }
        Button keyButton2 = (Button) ViewFinder.findView(2131362060, view);
        if (keyButton2 == null) {
            throw missingView(view, 2131362060);
        }
        Button keyButton3 = (Button) ViewFinder.findView(2131362061, view);
        if (keyButton3 == null) {
            throw missingView(view, 2131362061);
        }
        Button keyButton4 = (Button) ViewFinder.findView(2131362062, view);
        if (keyButton4 == null) {
            throw missingView(view, 2131362062);
        }
        Button keyButton5 = (Button) ViewFinder.findView(2131362063, view);
        if (keyButton5 == null) {
            throw missingView(view, 2131362063);
        }
        Button keyButton6 = (Button) ViewFinder.findView(2131362064, view);
        if (keyButton6 == null) {
            throw missingView(view, 2131362064);
        }
        Button keyButton7 = (Button) ViewFinder.findView(2131362065, view);
        if (keyButton7 == null) {
            throw missingView(view, 2131362065);
        }
        Button keyButton8 = (Button) ViewFinder.findView(2131362066, view);
        if (keyButton8 == null) {
            throw missingView(view, 2131362066);
        }
        Button keyButton9 = (Button) ViewFinder.findView(2131362067, view);
        if (keyButton9 == null) {
            throw missingView(view, 2131362067);
        }
        Button keyButton10 = (Button) ViewFinder.findView(2131362068, view);
        if (keyButton10 == null) {
            throw missingView(view, 2131362068);
        }
        // The delete key is only checked for presence here. Its clicks reach onClick through the
        // findViewById registration below.
        if (ViewFinder.findView(2131362069, view) == null) {
            throw missingView(view, 2131362069);
        }
        Button submitButton = (Button) ViewFinder.findView(2131362071, view);
        if (submitButton == null) {
            throw missingView(view, 2131362071);
        }
        // This view is checked for presence but never kept or used afterwards.
        if (ViewFinder.findView(2131362476, view) == null) {
            throw missingView(view, 2131362476);
        }
        EditText pinInput = (EditText) ViewFinder.findView(2131362821, view);
        if (pinInput == null) {
            throw missingView(view, 2131362821);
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

        (findViewById(2131362059)).setOnClickListener(this);
        (findViewById(2131362060)).setOnClickListener(this);
        (findViewById(2131362061)).setOnClickListener(this);
        (findViewById(2131362062)).setOnClickListener(this);
        (findViewById(2131362063)).setOnClickListener(this);
        (findViewById(2131362064)).setOnClickListener(this);
        (findViewById(2131362065)).setOnClickListener(this);
        (findViewById(2131362066)).setOnClickListener(this);
        (findViewById(2131362067)).setOnClickListener(this);
        (findViewById(2131362068)).setOnClickListener(this);
        (findViewById(2131362069)).setOnClickListener(this);
        (findViewById(2131362071)).setOnClickListener(this);

        ((EditText) binding.pinInput).addTextChangedListener(new PinTextWatcher(this, 0));

        ((Button) binding.submitButton).setOnClickListener(new ViewClickListener(this, 15));
    }
}
