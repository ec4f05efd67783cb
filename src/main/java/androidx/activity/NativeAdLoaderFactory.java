package androidx.activity;

import android.app.Activity;

import ads.banner2.NativeAdLoader;
import kotlin.jvm.functions.Function0;

/** The pocket screen's ad loader factory: the same loader d_2 builds. */
public final class NativeAdLoaderFactory implements Function0<NativeAdLoader> {
    public final d_2 factory;

    public NativeAdLoaderFactory(Activity activity, int kind) {
        this.factory = new d_2(activity, kind);
    }

    @Override
    public NativeAdLoader invoke() {
        return (NativeAdLoader) factory.invoke();
    }
}
