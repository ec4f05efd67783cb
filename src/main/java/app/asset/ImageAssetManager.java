/*
 * Holds the image folder, the source image map and the hosting view's context for image assets,
 * and keeps a context and the given map only when the callback is a View.
 */
package app.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public final class ImageAssetManager {
    public static final Object lock = new Object();

    public final Context context;
    public final Map images;
    public final String imagesFolder;

    public ImageAssetManager(Drawable.Callback callback, String folder, Map images) {
        // Appends a trailing slash so file names can be joined on directly: "images" becomes
        // "images/", while a null or empty folder is stored unchanged.
        if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
            folder = folder + '/';
        }
        this.imagesFolder = folder;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            // Without a view, the map passed in is dropped in favour of a new empty one and the
            // context stays null.
            this.images = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = images;
    }
}
