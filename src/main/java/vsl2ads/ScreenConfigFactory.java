package vsl2ads;

import java.util.List;

import app.ads2.AdUnitId;
import app.ads2.AdUnitIdDouble;
import app.ads2.AdUnitIdSingle;
import nativeconfig.ScreenConfig;

/** Native configs of the onboarding pages, from their ad ids. */
public final class ScreenConfigFactory {
    private ScreenConfigFactory() {
    }

    /** One id gives a single unit, two or more a high/low pair. */
    public static ScreenConfig createConfig(int index, String screenId, List adUnitIds) {
        AdUnitId id = adUnitIds.size() == 1
                ? new AdUnitIdSingle((String) adUnitIds.get(0))
                : new AdUnitIdDouble((String) adUnitIds.get(0), (String) adUnitIds.get(1));
        return new ScreenConfig(id, index, null, true, screenId, true);
    }

    public static ScreenConfig createConfigForKey(String key) {
        return new ScreenConfig(new AdUnitIdSingle("ca-app-pub-0000000000000000/0000000019"), 0, null, true, key, true);
    }
}
