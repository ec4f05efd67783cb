// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Encoding() {
    }
}
