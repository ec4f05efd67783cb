package ad.view;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holder of the intro slider's views (kind 7): the root, the ad frame, the two buttons and the pager.
 */
public final class MessageBuffer {
    public final int kind;
    public final java.util.ArrayList messages = new java.util.ArrayList();
    public ConstraintLayout rootLayout;
    public FrameLayout adFrame;
    public ImageView buttonNext;
    public ImageView buttonPrev;
    public ViewPager2 pager;

    public MessageBuffer(ConstraintLayout rootLayout, FrameLayout adFrame, ImageView buttonNext, ImageView buttonPrev,
            ViewPager2 pager, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.buttonNext = buttonNext;
        this.buttonPrev = buttonPrev;
        this.pager = pager;
    }
}
