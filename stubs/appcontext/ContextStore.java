// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package appcontext;

import android.content.Context;

public class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
