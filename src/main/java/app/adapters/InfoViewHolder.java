/*
 * Wraps an inflated slide view; InfoAdapter looks up its children on each bind.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(View itemView) {
        super(itemView);
    }
}
