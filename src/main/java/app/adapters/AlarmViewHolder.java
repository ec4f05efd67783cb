/*
 * Holds one alarm row. AlarmAdapter fills both view fields right after creating it, so they are
 * null until then.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;

    public AlarmViewHolder(View itemView) {
        super(itemView);

    }
}
