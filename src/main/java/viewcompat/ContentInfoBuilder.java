/*
 * Collects flags, extras and a link URI, then build turns them into a ContentInfoWrapper.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content info. */
public interface ContentInfoBuilder {
    void setFlags(int flags);

    ContentInfoWrapper build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);
}
