package aperoconfig;

import java.util.ArrayList;

/**
 * The ad SDK's configuration that MainApp builds: the encrypted API key, the variant, the
 * application and the Adjust token holder.
 */
public final class SdkConfig {
    public Object apiKey;
    public int variantMode;
    public ArrayList itemList;
    public Object application;
    public Object tokenHolder;
}
