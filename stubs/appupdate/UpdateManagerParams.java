// Stand-in for Play Core's in-app update (app-update), which cannot run here: no update is ever offered.
package appupdate;

import android.content.Context;

public final class UpdateManagerParams {
    public final Context context;

    public UpdateManagerParams(Context context, int unused) {
        this.context = context;
    }
}
