package app.listeners;

import android.view.View;

import com.elroro.touchmy.phonealarm.activities.SliderScreenActivity;

/**
 * The slider's buttons: 0 skips (closes the slider), 1 goes to the next page and closes the slider after the last.
 */
public final class SliderClickListener implements View.OnClickListener {
    public final SliderScreenActivity activity;
    public final int kind;

    public SliderClickListener(SliderScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SliderScreenActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            return;
        }
        int next = activity.binding.pager.getCurrentItem() + 1;
        if (next < activity.adapter.getItemCount()) {
            activity.binding.pager.setCurrentItem(next);
        } else {
            activity.finish();
        }
    }
}
