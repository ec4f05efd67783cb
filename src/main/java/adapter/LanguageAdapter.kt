/*
 * Holds a list and a selected item, and each setter replaces its value and redraws every row.
 * Binding marks a row as selected when its code equals the selected item's code, so the selection
 * carries over to a new list that has equal codes. Until the screen assigns onItemClick, taps do
 * nothing.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import model.LanguageItem

/** The language list of a first-open language screen; a row tap reports its language. */
class LanguageAdapter(val variant: Int) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    var onItemClick: (LanguageItem) -> Unit = {}
    private var items: List<LanguageItem> = emptyList()
    private var selected: LanguageItem? = null

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout must contain both ids; otherwise the non-null assertion throws when the
         * holder is created.
         */
        val flag: ImageView = view.findViewById<ImageView>(R.id.imageLanguageFlag)!!
        val name: TextView = view.findViewById<TextView>(R.id.textLanguageName)!!
    }

    fun submitList(languages: List<LanguageItem>) {
        items = languages
        notifyDataSetChanged()
    }

    fun setSelectedItem(item: LanguageItem?) {
        selected = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language_first_open, parent, false))

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = items[position]
        holder.flag.setImageResource(item.icon)
        holder.name.text = item.title
        // With nothing selected, selected?.code is null, so no row is marked unless an item's own
        // code is null.
        holder.itemView.isSelected = item.code == selected?.code
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
