/*
 * Shows tutorials in a RecyclerView, where a null entry stands for a placeholder row.
 * getItemViewType returns 1 for a tutorial and 2 for null. onCreateViewHolder inflates
 * ItemTutorialBinding for 1 and ItemInfoBinding otherwise, and onBindViewHolder casts the holder's
 * binding using the same null test. These three must stay in step, or the cast fails. Rows are
 * matched by id, and full equality decides whether a matched row is redrawn.
 */
package app.tutorial.data

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.buildServerUri
import app.viewholder.BaseViewHolder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import de.miritra.melitta.databinding.ItemInfoBinding
import de.miritra.melitta.databinding.ItemTutorialBinding
import de.miritra.melitta.de.R
import de.miritra.melitta.tutorial.Tutorial
import java.util.UUID

class TutorialAdapter(
    private val clickListener: (UUID) -> Unit,
) : ListAdapter<Tutorial?, BaseViewHolder<*>>(
    object : DiffUtil.ItemCallback<Tutorial?>() {
        override fun areItemsTheSame(
            oldItem: Tutorial,
            newItem: Tutorial,
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Tutorial,
            newItem: Tutorial,
        ) = oldItem == newItem
    },
) {

    init {
        // Holds back restoring saved scroll state until the adapter has items, so a saved position
        // is not applied to an empty list before data arrives.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val tutorial = getItem(position)

        if (tutorial != null) {
            with(holder.binding as ItemTutorialBinding) {
                val imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(tutorial.image.buildServerUri())
                    .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                    .build()
                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(image.controller)
                    .build()
                image.apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setController(controller)
                }
                title.text = HtmlCompat.fromHtml(tutorial.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                content.text = HtmlCompat.fromHtml(tutorial.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Tapping a row passes the tutorial's id, not its position, to the caller.
                root.setOnClickListener {
                    clickListener(tutorial.id)
                }
            }
        } else {
            with(holder.binding as ItemInfoBinding) {
                text.setText(R.string.no_content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            1 -> BaseViewHolder(parent, ItemTutorialBinding::inflate)
            else -> BaseViewHolder(parent, ItemInfoBinding::inflate)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) != null) 1 else 2
    }

    // An empty list is shown as a single "no content" item
    fun setTutorials(tutorials: List<Tutorial>) {
        // ifEmpty yields null for an empty list, and the elvis turns that into listOf(null). An
        // empty input therefore gives one item of view type 2, while a non-empty list is submitted
        // as is.
        submitList(tutorials.ifEmpty { null } ?: listOf(null))
    }

    companion object
}
