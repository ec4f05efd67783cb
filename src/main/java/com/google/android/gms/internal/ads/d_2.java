package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.view.ContentInfo;

/** Platform ContentInfo.Builder calls. */
public final class d_2 {
    public static ContentInfo.Builder k(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void v(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
