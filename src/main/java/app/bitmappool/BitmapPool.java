/*
 * Contract for a bitmap pool: put bitmaps back, get them by size and config, and release memory on
 * clear or trim.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {

    void clearMemory();

    void trimMemory(int level);

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
