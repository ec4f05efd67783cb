/*
 * Coroutine block that logs one BannerState through the loader as "adBannerState(" plus the
 * state's simple class name plus ")". create puts the state on a fresh copy, and invoke runs that
 * copy's body at once and returns Unit.
 */
package ads.banner2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import model.BannerState;
import tasks.SuspendTask;

public final class BannerStateLogger extends SuspendTask implements Function2<Object, Object, Object> {
    public final NativeAdLoader loader;
    public Object state;

    public BannerStateLogger(NativeAdLoader nativeAdLoader, Continuation resumeHandle) {
        super(2, resumeHandle);
        this.loader = nativeAdLoader;
    }

    @Override
    public final Continuation create(Continuation resumeHandle, Object obj) {
        NativeAdLoader nativeAdLoader = this.loader;
        BannerStateLogger bannerStateLogger = new BannerStateLogger(nativeAdLoader, resumeHandle);
        // The state is kept on the copy so invokeSuspend can read it after invoke.
        bannerStateLogger.state = obj;
        return bannerStateLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerState bannerState = (BannerState) obj;
        Continuation resumeHandle = (Continuation) obj2;
        Unit kotlinUnit = Unit.INSTANCE;
        final BannerStateLogger bannerStateLogger = (BannerStateLogger) create(resumeHandle, bannerState);
        bannerStateLogger.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final NativeAdLoader nativeAdLoader = this.loader;
        // For example a LoadingState value logs adBannerState(LoadingState).
        nativeAdLoader.log("adBannerState(" + ((BannerState) this.state).getClass().getSimpleName() + ")");
        return Unit.INSTANCE;
    }
}
