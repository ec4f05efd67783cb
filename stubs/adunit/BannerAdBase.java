// Stand-in for the bundled ad wrapper library's banner slot: its preload manager, key, unit and request settings.
package adunit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class BannerAdBase {
    public static class PreloadManager {
        private final Map<String, List<Object>> buffers = new HashMap<>();

        public List<Object> getPreloadedAds(String key) {
            List<Object> ads = buffers.get(key);
            return ads != null ? ads : new ArrayList<>();
        }

        /** No ad network here: a request buffers nothing. */
        public void preload(String key, String adUnitId, Object settings, int bufferSize) {
            buffers.put(key, new ArrayList<>());
        }
    }

    public final PreloadManager preloadManager = new PreloadManager();
    public String preloadKey = "";
    public String adUnitId = "";
    public final MutableStateFlow<Object> requestSettings = StateFlowKt.MutableStateFlow(null);
}
