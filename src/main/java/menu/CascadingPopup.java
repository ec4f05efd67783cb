package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** A cascading popup menu: its open popups and its handler. */
public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<PopupMenuInfo> menuInfos = new ArrayList<>();
}
