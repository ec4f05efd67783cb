/*
 * When run as a coroutine block, asks the remote config holder to attach a preload under
 * PRELOAD_KEY_NATIVE_LFO2_2FLOOR for the stored activity.
 */
package languagetasks;

import android.app.Activity;

import app.ads.BannerAdSizeSingle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import remoteconfig.RemoteHolder;

/** Preloads the second language screen's native. A coroutine block of the screen's scope. */
public final class NativeLfoPreloadTask implements Function2<Object, Object, Object> {
    private final Activity activity;

    public NativeLfoPreloadTask(Activity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        RemoteHolder.remoteConfig.attachToSession("PRELOAD_KEY_NATIVE_LFO2_2FLOOR", activity, new BannerAdSizeSingle("ca-app-pub-0000000000000000/0000000016"), 1);
        // Returning Unit straight away ends the block after this one call without suspending.
        return Unit.INSTANCE;
    }
}
