/*
 * Holds the five views of one image row, which ImageAdapter assigns in onCreateViewHolder and
 * updates on each bind. Each field stays null until assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView videoIcon;
    public RelativeLayout selectionOverlay;
    public ImageView selectedIcon;
    public ImageView thumbnail;


    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
