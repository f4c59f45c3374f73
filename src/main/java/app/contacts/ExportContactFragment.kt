/*
 * Lists the export contacts from ServiceContactViewModel through a plain RecyclerView adapter.
 * invalidate hands each loaded list to the adapter. Each row loads its flag image from the server
 * path and shows country, description and phone. A tap passes the row's phone to dialPhone through
 * the callback the fragment gives when it builds the adapter.
 */
package app.contacts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.AppUtilsKt
import app.content.buildServerUri
import app.viewholder.BaseViewHolder
import base.BaseRecyclerBindingFragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.miritra.melitta.databinding.FragmentServiceBinding
import de.miritra.melitta.databinding.ItemExportContactBinding
import de.miritra.melitta.service.ExportContact

/**
 * The export contacts, one row per country with its flag; a tap dials the row's phone.
 */
class ExportContactFragment : BaseRecyclerBindingFragment<FragmentServiceBinding, ExportContactFragment.Adapter>(FragmentServiceBinding::recycler, FragmentServiceBinding::inflate),
    MavericksView {

    private val viewModel: ServiceContactViewModel by fragmentViewModel()

    override fun createAdapter(): Adapter = Adapter { AppUtilsKt.dialPhone(this, it) }

    override fun invalidate() {
        // Async's invoke gives null when there is no value, and in that case the rows already
        // shown stay as they are.
        withState(viewModel) { state -> state.exportContacts()?.let { adapter.submit(it) } }
    }

    class Adapter(private val dial: (String) -> Unit) : RecyclerView.Adapter<BaseViewHolder<ItemExportContactBinding>>() {
        private var contacts: List<ExportContact> = emptyList()

        fun submit(contacts: List<ExportContact>) {
            this.contacts = contacts
            // The whole list is replaced and every row is bound again; no per-item diffing is
            // done.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = contacts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(parent, ItemExportContactBinding::inflate)

        override fun onBindViewHolder(holder: BaseViewHolder<ItemExportContactBinding>, position: Int) {
            val contact = contacts[position]
            holder.binding.run {
                flag.setImageURI(contact.flag.buildServerUri())
                country.text = contact.country
                description.text = contact.description
                phone.text = contact.phone
                // The listener is set again on every bind, so a recycled row dials its current
                // contact and not one it showed before.
                root.setOnClickListener { dial(contact.phone) }
            }
        }
    }
}
