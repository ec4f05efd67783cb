/*
 * Shows a list of alarm tones in a RecyclerView, one row per AlarmItem with its title and a marker
 * icon. On each bind, the row compares its position with the selected position read from
 * PrefStore, and only the matching row shows the icon. Each row gets a PositionClickListener that
 * carries its position, the value 3 and this adapter. The adapter does not change the selection
 * itself.
 */
package app.adapters;

import com.elroro.touchmy.phonealarm.R;
import prefs.PrefStore;

import model.AlarmItem;

import app.listeners.PositionClickListener;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AlarmAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List alarms;
    public PrefStore prefStore;
    public MediaPlayer player;

    public AlarmAdapter( Context context,ArrayList alarms){
        super();

        this.context = context;
        this.alarms = alarms;
    }

    @Override
    public int getItemCount() {
        return this.alarms.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmViewHolder viewHolder = (AlarmViewHolder) holder;
        AlarmItem item = (AlarmItem) this.alarms.get(position);
        // A new PrefStore is made on every bind and kept in the field, so the selected position is
        // read fresh for each row.
        this.prefStore = new PrefStore(this.context);

        Log.d("alarmadapter","onBindViewHolder: "+item.title);
        TextView titleView = viewHolder.titleView;


        titleView.setText(item.title);
        boolean isSelected = false;

        PrefStore prefs = this.prefStore;
        int selectedPosition = prefs.getSelectedPosition();
        isSelected = selectedPosition == position;
        // Example: with stored position 2, row 2 shows the icon, while rows 0, 1 and 3 hide it
        // with GONE and take no space.
        viewHolder.iconView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new PositionClickListener(position, 3, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        View view = inflate.inflate(R.layout.item_alarm, parent, false);

        if (view != null) {
            AlarmViewHolder viewHolder = new AlarmViewHolder(view);
            viewHolder.titleView = view.findViewById(R.id.tone_title);
            viewHolder.iconView = view.findViewById(R.id.tone_selected);
            return viewHolder;
        } else {
            // inflate with a parent and attachToRoot false returns the inflated row, so this
            // branch only guards against a null view.
            throw new NullPointerException();
        }
    }
}
