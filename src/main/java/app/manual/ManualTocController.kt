/*
 * Binds a list of e-book table-of-contents entries to one-line text rows. Assigning bookMeta
 * redraws the whole list, and a tap reports the row's current position to the callback.
 */
package app.manual

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.siegmann.epublib.domain.TOCReference

/**
 * The table of contents of the book: one row per entry, showing its title. A tap hands the entry's
 * position on to [onEntryClicked].
 */
class ManualTocController(
    private val onEntryClicked: (Int) -> Unit,
) : RecyclerView.Adapter<ManualTocController.EntryHolder>() {

    var bookMeta: List<TOCReference> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = bookMeta.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EntryHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        holder.title.text = bookMeta[position].title
        // Reading bindingAdapterPosition at tap time reports the row's current position. It is
        // NO_POSITION (-1) if the row was removed before the tap.
        holder.itemView.setOnClickListener { onEntryClicked(holder.bindingAdapterPosition) }
    }

    class EntryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view as TextView
    }
}
