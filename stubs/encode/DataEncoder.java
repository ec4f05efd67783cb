// Stand-in for a Glide/Lottie loader internal under a renamed package (no served class has these names): only the members the app calls.
package encode;

import java.io.File;

public interface DataEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
