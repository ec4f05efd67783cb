package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are found once, at construction. Each cast throws ClassCastException if the layout holds a
 * different view type, and a missing id leaves the field null.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;
    public final CheckBox checkGrps;
    public final LinearLayout container;


    public LanguageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(2131363053);
        titleView = (TextView) findViewById;
        findViewById = itemView.findViewById(2131362304);
        iconView = (ImageView) findViewById;
        findViewById = itemView.findViewById(2131362080);
        checkGrps = (CheckBox) findViewById;
        findViewById = itemView.findViewById(2131362455);
        container = (LinearLayout) findViewById;

    }
}
