package androidx.activity;

import android.app.Activity;

import ads.banner2.NativeAdLoader;
import kotlin.jvm.functions.Function0;

/** The pocket screen's ad loader factory: the same loader ActivityAction builds. */
public final class NativeAdLoaderFactory implements Function0<NativeAdLoader> {
    public final ActivityAction factory;

    public NativeAdLoaderFactory(Activity activity, int kind) {
        this.factory = new ActivityAction(activity, kind);
    }

    @Override
    public NativeAdLoader invoke() {
        return (NativeAdLoader) factory.invoke();
    }
}
