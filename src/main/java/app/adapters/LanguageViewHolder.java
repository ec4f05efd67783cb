/*
 * Holds one language row's four views, resolved once from item_language when the holder is built.
 * A cast fails with ClassCastException if an id's view has another type, and an id absent from the
 * layout leaves its field null.
 */
package app.adapters;

import com.elroro.touchmy.phonealarm.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;
    public final CheckBox checkGrps;
    public final LinearLayout container;


    public LanguageViewHolder(View itemView) {
        super(itemView);

        View found = itemView.findViewById(R.id.languageName);
        titleView = (TextView) found;
        found = itemView.findViewById(R.id.flagIcon);
        iconView = (ImageView) found;
        found = itemView.findViewById(R.id.checkGrps);
        checkGrps = (CheckBox) found;
        found = itemView.findViewById(R.id.itemContainer);
        container = (LinearLayout) found;

    }
}
