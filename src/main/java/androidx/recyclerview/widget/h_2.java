package androidx.recyclerview.widget;

import java.util.ArrayList;

/** The item animator whose change animations TaskRunnable case 7 starts. */
public class h_2 extends DefaultItemAnimator {
    public long f = getChangeDuration();
    public final ArrayList r = new ArrayList();
    public final ArrayList n = new ArrayList();
}
