/*
 * Turns one listener callback into a one-argument Kotlin function, so callers can pass one of the
 * four shared instances wherever a function over an AdListenerBase is expected. The action code
 * picks the callback: 0 calls onLoad, 1 onShow, 2 onHide, and any other value onDestroy. Every
 * call returns Unit.
 */
package ads.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ads.listener.AdListenerBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerActionCaller extends Lambda implements Function1 {
    public static final BannerActionCaller LOAD_ACTION = new BannerActionCaller(1, 0);
    public static final BannerActionCaller SHOW_ACTION = new BannerActionCaller(1, 1);
    public static final BannerActionCaller HIDE_ACTION = new BannerActionCaller(1, 2);
    public static final BannerActionCaller DESTROY_ACTION = new BannerActionCaller(1, 3);
    public final int action;

    /**
     * Every shared instance passes arity 1, matching Function1.
     */
    public BannerActionCaller(int arity, int actionType) {
        super(arity);
        this.action = actionType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // An argument that is not an AdListenerBase fails the cast, and a null one fails
                // the check before any callback runs.
                AdListenerBase listener = (AdListenerBase) obj;
                Intrinsics.checkNotNullParameter(listener, "it");
                listener.onLoad();
                return Unit.INSTANCE;
            case 1:
                AdListenerBase listener2 = (AdListenerBase) obj;
                Intrinsics.checkNotNullParameter(listener2, "it");
                listener2.onShow();
                return Unit.INSTANCE;
            case 2:
                AdListenerBase listener3 = (AdListenerBase) obj;
                Intrinsics.checkNotNullParameter(listener3, "it");
                listener3.onHide();
                return Unit.INSTANCE;
            // Code 3 and any unknown code both land here and call onDestroy.
            default:
                AdListenerBase listener4 = (AdListenerBase) obj;
                Intrinsics.checkNotNullParameter(listener4, "it");
                listener4.onDestroy();
                return Unit.INSTANCE;
        }
    }
}
