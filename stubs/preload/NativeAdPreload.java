// Stand-in for the bundled ad wrapper library's native ad preloader: its state listener, flow and log.
package preload;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NativeAdPreload {
    public interface StateListener {
        void onStateChanged(PreloadState state);
    }

    public StateListener stateListener = state -> { };
    public final MutableStateFlow<PreloadState> stateFlow = StateFlowKt.MutableStateFlow(PreloadState.IDLE);

    public String formatLog(String message) {
        return "NativeAdPreload: " + message;
    }
}
