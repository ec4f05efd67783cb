/*
 * Listener for one half of a RecyclerView change animation, run when that half ends. It detaches
 * itself from the ViewPropertyAnimator, restores the view's alpha and translation, tells the
 * ChangeItemAnimator that the change finished for the old or new holder, and drops that holder
 * from changeAnimations.
 */
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends one side (0 old, 1 new) of a change animation: resets the view and reports the change finished. */
public class ChangeAnimationListener extends AnimatorListenerAdapter {
    private final ChangeItemAnimator animator;
    private final ItemChangeInfo change;
    private final ViewPropertyAnimator animation;
    private final View view;
    /**
     * 0 picks the old holder and reports it as old; any other value picks the new holder.
     */
    private final int side;

    public ChangeAnimationListener(ChangeItemAnimator animator, ItemChangeInfo change, ViewPropertyAnimator animation, View view, int side) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.side = side;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        // Clearing the listener first keeps later animations on the same view from calling this
        // listener again.
        animation.setListener(null);
        // A recycled view must not keep a faded or shifted state, so it goes back to full alpha
        // and no offset.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        RecyclerView.ViewHolder holder = side == 0 ? change.oldHolder : change.newHolder;
        animator.dispatchChangeFinished(holder, side == 0);
        animator.changeAnimations.remove(holder);
    }
}
