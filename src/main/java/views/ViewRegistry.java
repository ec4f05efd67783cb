package views;

import java.util.WeakHashMap;

/** Views with a pending animation, weakly held. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
