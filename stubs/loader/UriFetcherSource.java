// Stand-in for a Glide/Lottie loader internal under a renamed package (no served class has these names): only the members the app calls.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherSource {
    DataFetcher createUriFetcher(Uri uri);
}
