package binder;

import android.os.Binder;

/** The binder AntiTheftService hands to the screens that bind to it. */
public final class LocalBinder extends Binder {
}
