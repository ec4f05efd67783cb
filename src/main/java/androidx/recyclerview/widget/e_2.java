package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends one side (0 old, 1 new) of a change animation: resets the view and reports the change finished. */
public class e_2 extends AnimatorListenerAdapter {
    private final h_2 animator;
    private final f_2 change;
    private final ViewPropertyAnimator animation;
    private final View view;
    private final int side;

    public e_2(h_2 animator, f_2 change, ViewPropertyAnimator animation, View view, int side) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.side = side;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        RecyclerView.ViewHolder holder = side == 0 ? change.a : change.b;
        animator.dispatchChangeFinished(holder, side == 0);
        animator.r.remove(holder);
    }
}
