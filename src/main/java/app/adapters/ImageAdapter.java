/*
 * Binds a grid of captured images or videos, each an ImageTarget, to rows of item_intruder_image.
 * Selection lives in selectedItems, keyed by position: a selected row is activated and shows an
 * overlay with a check icon. Each bind attaches a click listener that saves an upright copy and
 * opens the viewer, plus a long-click listener; both act only while host is set. Thumbnails load
 * through Glide, using the context captured in onCreateViewHolder.
 */
package app.adapters;

import com.elroro.touchmy.phonealarm.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.BaseRequestOptions;

import app.callbacks.ImageHost;

import app.ui2.ImageTarget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final List items;
    public Context context;
    /**
     * Position of the last clicked row, or -1 for none. Binding that row resets it to -1, whether
     * or not the row is selected.
     */
    public int lastClickedPosition;
    public final SparseBooleanArray selectedItems;
    public ImageHost host;

    public ImageAdapter(List items) {
        this.host = null;
        // host starts null, so both row listeners do nothing until a host is assigned.
        this.lastClickedPosition = -1;
        this.items = items;
        this.selectedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        ImageTarget item = (ImageTarget) this.items.get(position);

        View containerView = viewHolder.container;
        // Missing keys read as false, so a position that was never added counts as unselected.
        boolean isSelected = this.selectedItems.get(position, false);
        containerView.setActivated(isSelected);

        View itemContainer = viewHolder.container;

        // Listeners are rebuilt on every bind, so the captured item and position match the row
        // this recycled holder now shows.
        ImageSaveClickListener clickListener = new ImageSaveClickListener(this, item, position);
        itemContainer.setOnClickListener((View.OnClickListener) clickListener);
        itemContainer = viewHolder.container;
        itemContainer.setOnLongClickListener(new ImageLongClickListener(
                this, item, position));

        ImageView videoIcon = viewHolder.videoIcon;

        String name = item.name;
        // A name containing .mp4 anywhere, such as clip.mp4, shows the video badge (0 is VISIBLE).
        // Other names, or a null name, hide it (8 is GONE).
        if (name != null && name.contains((CharSequence) ".mp4")) {
            videoIcon.setVisibility(0);
        } else {
            videoIcon.setVisibility(8);
        }

        if (this.selectedItems.get(position, false)) {
            View overlay = viewHolder.selectionOverlay;
            overlay.setVisibility(0);
            ImageView selectedIcon = viewHolder.selectedIcon;
            selectedIcon.setImageResource(R.drawable.item_selected_check);
            if (this.lastClickedPosition == position) {
                this.lastClickedPosition = -1;
            }
        } else {
            View overlay = viewHolder.selectionOverlay;
            overlay.setVisibility(8);
            if (this.lastClickedPosition == position) {
                this.lastClickedPosition = -1;
            }
        }


        // No load happens when data is null or the context is unset. A recycled holder then has
        // its previous thumbnail cleared.
        if (item.data != null && this.context != null) {
            // This is the same request manager that Glide.with(context) returns. CenterCrop is set
            // on the request first, then CenterInside is set as an optional transformation before
            // the result goes into the thumbnail view.
            RequestManager requestManager = com.bumptech.glide.Glide.get(this.context).getRequestManagerRetriever().get(this.context);
            BaseRequestOptions request = (RequestBuilder)
                    requestManager.asDrawable()
                            .load(item.data)
                            .transform(new CenterCrop());
            ((RequestBuilder) request.optionalTransform(new CenterInside())).into(viewHolder.thumbnail);
        } else {
            viewHolder.thumbnail.setImageDrawable(null);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        // The parent's context is kept here for the Glide loads in onBindViewHolder.
        this.context = parentContext;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.item_intruder_image, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(view);
        ImageView iconView = view.findViewById(R.id.header_image);
        ImageView markerView = view.findViewById(R.id.item_marker);
        ImageView previewView = view.findViewById(R.id.item_preview);
        RelativeLayout frameLayout = view.findViewById(R.id.item_frame);
        RelativeLayout relativeLayout = view.findViewById(R.id.item_outer);
        // Only these five views are stored on the holder; the lookups above are not kept.
        viewHolder.container = view.findViewById(R.id.item_container);
        viewHolder.videoIcon = view.findViewById(R.id.item_video_icon);
        viewHolder.thumbnail = view.findViewById(R.id.item_thumbnail);
        viewHolder.selectionOverlay = view.findViewById(R.id.item_overlay);
        viewHolder.selectedIcon = view.findViewById(R.id.item_selected_icon);
        return viewHolder;
    }
}
