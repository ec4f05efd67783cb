package app.adapters;

import model.LanguageItem;

import prefs.PrefStore;

import android.view.View;

/**
 * selected is the row's state at bind time, not at click time.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final boolean selected;
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageViewHolder holder;
    public final LanguageItem item;

    public LanguageClickListener(boolean selected,LanguageAdapter adapter,int position,LanguageViewHolder holder, LanguageItem item){
        this.selected=selected;
        this.adapter=adapter;
        this.position=position;
        this.holder=holder;
        this.item=item;
    }


    @Override
    public void onClick(View it) {

        // On a newly chosen row, the stored row is refreshed so it unchecks, then this position is
        // stored and checked. Default 1 means row 1 is refreshed first.
        if (!this.selected) {
            PrefStore prefStore = adapter.prefStore;
            adapter.notifyItemChanged(prefStore.prefs.getInt(prefStore.positionKey, 1));
            prefStore = adapter.prefStore;
            prefStore.prefs.edit().putInt(prefStore.positionKey, this.position).apply();
            this.holder.checkGrps.setChecked(true);

        }
        // The language code is stored on every click, including one on the already selected row.
        PrefStore prefStore = this.adapter.prefStore;
        prefStore.prefs.edit().putString(prefStore.languageKey, item.code).apply();

    }
}
