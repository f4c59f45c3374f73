/*
 * Shows either articles or categories in one RecyclerView, mapping both to a common Item so that
 * one row layout serves them. An empty submission becomes a single null entry. getItemViewType
 * gives that entry type 2, onCreateViewHolder inflates the info layout for it, and
 * onBindViewHolder fills it with the no-content text. Non-null rows load their image through
 * Fresco, show HTML title and text, and report their id when tapped.
 */
package app.knowledgebase

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import app.content.AppUtilsKt.buildServerUri
import de.miritra.melitta.databinding.ItemInfoBinding
import de.miritra.melitta.databinding.ItemKnowledgeBaseBinding
import de.miritra.melitta.de.R
import de.miritra.melitta.knowledgebase.KnowledgeBase
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory
import app.viewholder.BaseViewHolder
import java.util.UUID

class KnowledgeBaseListAdapter(
    private val clickListener: (id: UUID) -> Unit
) : ListAdapter<KnowledgeBaseListAdapter.Item?, BaseViewHolder<*>>(object :
        DiffUtil.ItemCallback<Item?>() {
        /**
         * Rows count as the same entry when their ids match; content equality uses the data class
         * equals over all five fields.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }) {

    init {
        // PREVENT_WHEN_EMPTY holds back restoring the list's scroll state until the adapter has
        // items.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        if (item != null) {
            // Non-null items always get view type 1, whose holder inflated
            // ItemKnowledgeBaseBinding, so this cast matches.
            binding as ItemKnowledgeBaseBinding
            item.apply {
                // Only null skips loading; an empty string still goes through buildServerUri.
                if (image != null) {
                    val imageRequest = ImageRequestBuilder.newBuilderWithSource(
                        buildServerUri(image)
                    )
                        .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                        .build()

                    val controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(binding.image.controller)
                        .build()

                    binding.image.apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        setController(controller)
                    }
                } else {
                    // Clears the image so a recycled row does not keep the previous item's
                    // picture.
                    binding.image.setImageURI(null as Uri?, null)
                }

                binding.title.text = title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                // Uses the teaser when present, else the content; the HTML is reduced to plain
                // text by toString.
                binding.content.text = (teaser ?: content)?.let {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                }

                // Reports the id for articles and categories alike; the listener alone decides
                // what it means.
                binding.root.setOnClickListener { clickListener(item.id) }
            }
        } else {
            (binding as ItemInfoBinding).text.setText(R.string.no_content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 1) {
            BaseViewHolder(parent, ItemKnowledgeBaseBinding::inflate)
        } else {
            BaseViewHolder(parent, ItemInfoBinding::inflate)
        }

    // An empty list is shown as a single null entry, which renders the "no content" row
    fun submitArticles(articles: List<KnowledgeBase>) = submitList(articles.map { Item(it) }.ifEmpty { listOf(null) })

    // Same empty handling as submitArticles: emptyList() yields one null "no content" row.
    fun submitCategories(categories: List<KnowledgeBaseCategory>) = submitList(categories.map { Item(it) }.ifEmpty { listOf(null) })

    // Only empty submissions produce a null entry, so type 2 appears at most once, at position 0.
    override fun getItemViewType(position: Int) = if (getItem(position) != null) 1 else 2

    companion object

    // Common row model filled from either an article or a category.
    data class Item(
        val id: UUID,
        val image: String?,
        val title: String?,
        val teaser: String?,
        val content: String?
    ) {
        constructor(article: KnowledgeBase) : this(
            article.id,
            article.image,
            article.title,
            article.teaser,
            article.content
        )
        /**
         * Categories map name to title and have no content, so a category without a teaser shows
         * no text.
         */
        constructor(category: KnowledgeBaseCategory) : this(
            category.id,
            category.image,
            category.name,
            category.teaser,
            null
        )
    }

}
