package remote;

import java.util.ArrayList;
import java.util.List;

/** The language codes the template-3 language screen last showed. */
public final class RemoteLanguages {
    public static final List<String> codes = new ArrayList<>();

    private RemoteLanguages() {
    }
}
