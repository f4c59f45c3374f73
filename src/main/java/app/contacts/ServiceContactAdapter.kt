/*
 * Shows the Service screen's two cards, diagnosis and support hotline, in a RecyclerView.
 * submitItems builds both items from resources plus an optional contact and hands them to
 * ListAdapter. ListAdapter's DiffUtil callback matches items by ItemId and rebinds a card only
 * when its data-class fields differ. Tapping a card passes its ItemId and phone to the
 * constructor's listener.
 */
package app.contacts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.miritra.melitta.databinding.ServiceItemBinding
import app.viewholder.BaseViewHolder
import de.miritra.melitta.de.R
import de.miritra.melitta.service.ServiceContact

class ServiceContactAdapter(private val clickListener: (ItemId, String?) -> Unit) :
    ListAdapter<ServiceContactAdapter.Item, BaseViewHolder<ServiceItemBinding>>(object :
        DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // ItemId is the identity, and submitItems builds exactly one item per id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }) {

    init {
        // Holds back restoring a saved scroll position until submitItems has supplied items,
        // instead of spending it on the empty list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    enum class ItemId {
        DIAGNOSIS, SERVICE_CONTACT,
    }

    data class Item(
        val id: ItemId,
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        val description: String,
        val phone: String? = null,
    )

    private fun onItemClicked(item: Item, @Suppress("UNUSED_PARAMETER") view: View) {
        /**
         * phone is null for DIAGNOSIS and for a hotline item built without a contact.
         */
        clickListener(item.id, item.phone)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ServiceItemBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            image.setImageResource(item.image)
            title.setText(item.title)
            // Both branches set visibility because a recycled holder keeps the state of the item
            // it showed before.
            if (item.phone != null) {
                phone.setText(item.phone)
                phone.visibility = View.VISIBLE
            } else {
                phone.visibility = View.GONE
            }
            // description may contain HTML markup, so it is parsed in legacy mode before display.
            description.setText(HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY))
            container.setOnClickListener { onItemClicked(item, it) }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ServiceItemBinding> {
        return BaseViewHolder(parent, ServiceItemBinding::inflate)
    }

    fun submitItems(context: Context, contact: ServiceContact?) {
        // A null contact gives the fallback export description and no phone, so the hotline card
        // hides its phone view.
        val items = listOf(
            Item(
                id = ItemId.DIAGNOSIS,
                image = R.drawable.ic_diagnosis,
                title = R.string.service_diagnosis_title,
                description = context.getString(R.string.service_diagnosis_description)
            ),
            Item(
                id = ItemId.SERVICE_CONTACT,
                image = R.drawable.ic_service,
                title = R.string.service_supporthotline_title,
                description = contact?.description ?: context.getString(R.string.export_contact_description),
                phone = contact?.phone
            )
        )

        submitList(items)
    }
}
