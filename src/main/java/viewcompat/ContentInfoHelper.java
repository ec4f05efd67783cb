package viewcompat;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Sets the parts of a platform ContentInfo.Builder. */
public final class ContentInfoHelper {
    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
