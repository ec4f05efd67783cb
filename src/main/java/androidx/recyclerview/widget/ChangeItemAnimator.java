package androidx.recyclerview.widget;

import java.util.ArrayList;

/** The item animator whose change animations TaskRunnable case 7 starts. */
public class ChangeItemAnimator extends DefaultItemAnimator {
    public long changeDuration = getChangeDuration();
    /** The holders whose change animation is running. */
    public final ArrayList changeAnimations = new ArrayList();
    /** The batches of pending changes still to be started. */
    public final ArrayList changesList = new ArrayList();
}
