package aperoconfig;

import java.util.ArrayList;

/**
 * The ad SDK's configuration that MainApp builds: the encrypted API key, the variant, the
 * application and the Adjust token holder.
 */
public final class SdkConfig {
    public Object apiKey;
    public int variantMode;
    /** 0 shows ads through AdMob, 1 through AppLovin MAX. */
    public int mediationProvider;
    public ArrayList itemList;
    public Object application;
    public Object tokenHolder;
}
