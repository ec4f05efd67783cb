package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

/**
 * The views of the six protection-mode screens (one layout shape). The screens, their listeners
 * and the progress tickers name the same views in several ways, so each view has a field per name.
 */
public final class ActivityBatteryBinding {
    public final ConstraintLayout root;
    // back button (2131361998)
    public final ImageView btnBack, topIcon, closeButton, backButton;
    // ad frame (2131362001)
    public final FrameLayout ad_frame, adContainer, frameContainer;
    // progress ring (2131362100)
    public final CircularProgressView btnClickEnable, progressView, progressBar;
    // second option switch (2131362239)
    public final SwitchCompat pocketSound, secondarySwitch, secondSwitch, pocketSwitch, wifiSwitch,
            vibrationSwitch, vibrateToggle;
    // status icon (2131362401)
    public final ImageView charging, statusIcon, icon, featureIcon, iconStatus, iconView;
    // content frame (2131362421)
    public final FrameLayout clickEnableFrame, contentFrame, layoutBanner;
    // settings icon (2131362905)
    public final ImageView btnClickEnableTap, infoIcon, overlay, actionIcon, extraIcon;
    // the toggle, which shows the mode's state (2131362965..2131362970)
    public final RelativeLayout tapPocket, promptLayout, actionButton, unlockLayout, statusPanel,
            doneView, completeView;
    // status text (2131363054)
    public final TextView tapText, promptText, titleText, statusText;
    // first option switch (2131363107)
    public final SwitchCompat tapTile, primarySwitch, firstSwitch, earPhoneSwitch, autoSwitch,
            soundSwitch, soundToggle;
    // the panels shown while the mode is off (2131362436) and while it switches on (2131362442)
    public final LinearLayout inactiveLayout, idleLayout, activeLayout;

    public ActivityBatteryBinding(ConstraintLayout root, ImageView back, FrameLayout adFrame,
            CircularProgressView progress, SwitchCompat secondSwitch, ImageView statusIcon,
            FrameLayout contentFrame, ImageView settingsIcon, RelativeLayout toggle, TextView statusText,
            SwitchCompat firstSwitch) {
        this.root = root;
        btnBack = topIcon = closeButton = backButton = back;
        ad_frame = adContainer = frameContainer = adFrame;
        btnClickEnable = progressView = progressBar = progress;
        pocketSound = secondarySwitch = this.secondSwitch = pocketSwitch = wifiSwitch = vibrationSwitch =
                vibrateToggle = secondSwitch;
        charging = this.statusIcon = icon = featureIcon = iconStatus = iconView = statusIcon;
        clickEnableFrame = this.contentFrame = layoutBanner = contentFrame;
        btnClickEnableTap = infoIcon = overlay = actionIcon = extraIcon = settingsIcon;
        tapPocket = promptLayout = actionButton = unlockLayout = statusPanel = doneView = completeView = toggle;
        tapText = promptText = titleText = this.statusText = statusText;
        tapTile = primarySwitch = this.firstSwitch = earPhoneSwitch = autoSwitch = soundSwitch = soundToggle =
                firstSwitch;
        inactiveLayout = idleLayout = root.findViewById(2131362436);
        activeLayout = root.findViewById(2131362442);
    }
}
