/*
 * Handles a long press on an image row by reporting it as consumed only while the adapter has a
 * host.
 */
package app.adapters;

import app.callbacks.ImageHost;

import app.ui2.ImageTarget;

import android.view.View;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final ImageTarget item;

    public ImageLongClickListener(ImageAdapter adapter,ImageTarget item,int position){
        this.adapter=adapter;
        this.item=item;
    }

    @Override
    public boolean onLongClick(View view) {
        ImageHost imageHost = adapter.host;
        // Returning false leaves the long press unconsumed, so the view's normal long-press
        // handling still runs.
        if (imageHost == null) {
            return false;
        } else {
            return true;
        }
    }
}
