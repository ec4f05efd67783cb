/*
 * Lists selectable languages, each row showing a flag, a name and a checkbox. The checked row is
 * the one whose position equals the int stored in PrefStore under positionKey. Each bind hands a
 * LanguageClickListener the row's checked state, this adapter, the holder and its LanguageItem.
 * That listener reads and writes through the prefStore field set here.
 */
package app.adapters;

import com.elroro.touchmy.phonealarm.R;
import prefs.PrefStore;

import model.LanguageItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList languages;
    public PrefStore prefStore;

    public LanguageAdapter(Context context, ArrayList languages){
        super();

        this.context = context;
        this.languages = languages;
    }


    @Override
    public int getItemCount(){
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguageItem item = (LanguageItem) this.languages.get(position);

        // Recreated on every bind. LanguageClickListener reads this field, so a click relies on at
        // least one bind having run.
        this.prefStore = new PrefStore(this.context);
        viewHolder.titleView.setText(item.title);
        viewHolder.iconView.setImageResource(item.icon);
        boolean isSelected=false;

        PrefStore prefStore = this.prefStore;
        // With nothing stored, the default of 1 marks English, the language applied by default, as selected.
        isSelected = prefStore.prefs.getInt(prefStore.positionKey, 1) == position;

        viewHolder.checkGrps.setChecked(isSelected);

        // isSelected is captured at bind time, so a row clicked again before it rebinds still acts
        // on the state it had when bound.
        LanguageClickListener clickListener = new LanguageClickListener
                (isSelected,this,position,viewHolder,item);
        viewHolder.container.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }


}
