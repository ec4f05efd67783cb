package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.InfoItem;

import java.util.List;

/**
 * Fixed list of four entries. Each holds an icon resource, a title and a description.
 */
public final class InfoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    /**
     * Strings are resolved once with this context. A later locale change needs a new adapter to
     * show.
     */
    public InfoAdapter(Context context){
        super();

        this.context = context;
        // Array order is display order. Adding an entry means enlarging the array.
        InfoItem[] dum=new InfoItem[4];
        dum[0] =  new InfoItem(2131231533,
                context.getString(2131951921),
                context.getString(2131952156));
        dum[1]=new InfoItem(2131231534,
                context.getString(2131951711),
                context.getString(2131952157));
        dum[2]=new InfoItem(2131231535,
                context.getString(2131952024),
                context.getString(2131952158));
        dum[3]=new InfoItem(2131231536,
                context.getString(2131951897),
            context.getString(2131952159));


        this.items = kotlin.collections.ArraysKt.asList(dum);
    }

    @Override
    public int getItemCount(){
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        InfoViewHolder viewHolder = (InfoViewHolder) holder;
        // Looked up on every bind because the holder caches nothing. A missing id makes these
        // calls throw NullPointerException.
        InfoItem item = (InfoItem) this.items.get(position);
        ((ImageView) viewHolder.itemView.findViewById(2131362400)).setImageResource(
                item.icon );

        ((TextView)viewHolder.itemView.findViewById(2131363055))
                .setText(item.title);
        ((TextView)viewHolder.itemView.findViewById(2131363052))
                .setText(item.description);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558795, parent, false);
        return new InfoViewHolder(view);
    }

}
