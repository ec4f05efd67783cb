/*
 * Supplies the onboarding slides, one item_slider page per InfoItem, each holding an image, a
 * title and a description. The constructor builds all four slides from drawable and string
 * resources, so the texts follow the context's locale at the time of creation.
 */
package app.adapters;

import com.elroro.touchmy.phonealarm.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.InfoItem;

import java.util.List;

public final class InfoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;

    public InfoAdapter(Context context){
        super();

        this.context = context;
        // Array index sets slide order, from slide_1 at index 0 through slide_4 at index 3.
        InfoItem[] entries=new InfoItem[4];
        entries[0] =  new InfoItem(R.drawable.slide_1,
                context.getString(R.string.slide_title_protect),
                context.getString(R.string.slide_text_1));
        entries[1]=new InfoItem(R.drawable.slide_2,
                context.getString(R.string.slide_title_alarm),
                context.getString(R.string.slide_text_2));
        entries[2]=new InfoItem(R.drawable.slide_3,
                context.getString(R.string.slide_title_pin),
                context.getString(R.string.slide_text_3));
        entries[3]=new InfoItem(R.drawable.slide_4,
                context.getString(R.string.slide_title_intruder),
            context.getString(R.string.slide_text_4));


        // The list is backed by the fixed-size array and the field is final, so getItemCount
        // always returns 4.
        this.items = kotlin.collections.ArraysKt.asList(entries);
    }

    @Override
    public int getItemCount(){
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        InfoViewHolder viewHolder = (InfoViewHolder) holder;
        InfoItem item = (InfoItem) this.items.get(position);
        ((ImageView) viewHolder.itemView.findViewById(R.id.slider_image)).setImageResource(
                item.icon );

        ((TextView)viewHolder.itemView.findViewById(R.id.slider_title))
                .setText(item.title);
        ((TextView)viewHolder.itemView.findViewById(R.id.slider_text))
                .setText(item.description);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slider, parent, false);
        return new InfoViewHolder(view);
    }

}
