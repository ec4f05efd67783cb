/*
 * Holds input content as three final fields set once in the constructor: the content URI, its
 * ClipDescription and a link URI, kept as passed.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

/** Input content kept in plain fields. */
public final class LegacyInputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
