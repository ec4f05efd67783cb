package ads.base;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import ads.size.BannerAdSize;

/** Base of a banner ad bound to an activity's lifecycle; the subclass says which size and ids to load. */
public abstract class BannerAdBase {
    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    public final AdRequestBase request;

    public BannerAdBase(Activity activity, LifecycleOwner lifecycleOwner, AdRequestBase request) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.request = request;
    }

    public abstract BannerAdSize createAdSize();
}
