package databinding;

import com.elroro.touchmy.phonealarm.R;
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
    // back button (R.id.back_button)
    public final ImageView btnBack, topIcon, closeButton, backButton;
    // ad frame (R.id.ad_frame)
    public final FrameLayout ad_frame, adContainer, frameContainer;
    // progress ring (R.id.progress_ring)
    public final CircularProgressView btnClickEnable, progressView, progressBar;
    // second option switch (R.id.option_two)
    public final SwitchCompat pocketSound, secondarySwitch, secondSwitch, pocketSwitch, wifiSwitch,
            vibrationSwitch, vibrateToggle;
    // status icon (R.id.status_icon)
    public final ImageView charging, statusIcon, icon, featureIcon, iconStatus, iconView;
    // content frame (R.id.content_frame)
    public final FrameLayout clickEnableFrame, contentFrame, layoutBanner;
    // settings icon (R.id.settings_icon)
    public final ImageView btnClickEnableTap, infoIcon, overlay, actionIcon, extraIcon;
    // the toggle, which shows the mode's state (2131362965..2131362970)
    public final RelativeLayout tapPocket, promptLayout, actionButton, unlockLayout, statusPanel,
            doneView, completeView;
    // status text (R.id.status_text)
    public final TextView tapText, promptText, titleText, statusText;
    // first option switch (R.id.option_one)
    public final SwitchCompat tapTile, primarySwitch, firstSwitch, earPhoneSwitch, autoSwitch,
            soundSwitch, soundToggle;
    // the panels shown while the mode is off (R.id.off_panel) and while it switches on (R.id.on_panel)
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
        inactiveLayout = idleLayout = root.findViewById(R.id.off_panel);
        activeLayout = root.findViewById(R.id.on_panel);
    }
}
