// Stand-in for a Glide/Lottie loader internal under a renamed package (no served class has these names): only the members the app calls.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherSource {
    DataFetcher createAssetFetcher(AssetManager assetManager, String path);
}
