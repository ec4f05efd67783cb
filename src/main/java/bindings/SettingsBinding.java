package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of the settings layout: the views the settings screen sets up. */
public final class SettingsBinding {
    public FrameLayout frameLayout;
    public RelativeLayout firstRow;
    public SeekBar volumeBar;
    public FrameLayout secondFrame;
    public RelativeLayout thirdRow;
    public RelativeLayout fourthRow;
    public LinearLayout section;
    public SwitchMaterial switchMaterial;
    public RelativeLayout sixthRow;
    public SeekBar thresholdBar;
}
