/*
 * Builds one full-page view per knowledge base article for a ViewPager, showing its title, an
 * optional remote image and HTML content, plus back and forward arrows. instantiateItem inflates a
 * fresh binding for each page, adds its root to the container and returns that root as the page
 * key. isViewFromObject therefore compares by identity, and destroyItem removes the same view.
 * Arrow taps do not move the pager themselves: they pass the neighbouring index to clickListener,
 * and the caller changes the page.
 */
package app.knowledgebase

import android.content.Context
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import app.content.AppUtilsKt.buildServerUri
import app.content.toHtmlText
import de.miritra.melitta.databinding.KnowledgeBaseDetailBinding
import de.miritra.melitta.knowledgebase.KnowledgeBase

class KnowledgeBaseArticlePagerAdapter(
    private val context: Context,
    private val articles: List<KnowledgeBase>,
    private val clickListener: (position: Int) -> Unit
) : PagerAdapter() {

    /**
     * Returns Any, so callers cast it back to KnowledgeBase; an out-of-range position throws from
     * the list lookup.
     */
    private fun getItem(position: Int): Any = articles[position]


    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }


    override fun getCount() = articles.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = KnowledgeBaseDetailBinding.inflate(LayoutInflater.from(context))

        (getItem(position) as KnowledgeBase).apply {
            binding.title.apply {
                text = title
                // Hides the title view when the article has no title, so no empty row is shown.
                isGone = title.isNullOrEmpty()
            }

            // Only non-empty image paths get a request, and buildServerUri turns each path into a
            // server URI.
            if (!image.isNullOrEmpty()) {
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
                    isVisible = true
                }
            } else {
                binding.image.apply {
                    // Clears any earlier image and hides the view, so an article without an image
                    // takes no space.
                    setImageURI(null as Uri?, null)
                    isGone = true
                }
            }

            binding.content.apply {
                text = content.toHtmlText(this@KnowledgeBaseArticlePagerAdapter.context)
                // LinkMovementMethod makes links in the rendered HTML tappable; without it they
                // show but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }

            binding.arrowBack.apply {
                // Page 0 has no back arrow; on page 3 the back arrow reports 2.
                isGone = position == 0
                setOnClickListener { clickListener(position - 1) }
            }

            binding.arrowForward.apply {
                // With 5 articles, page 4 hides the forward arrow, and page 2 reports 3.
                isGone = position == articles.size - 1
                setOnClickListener { clickListener(position + 1) }
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    /**
     * Matches only the exact root view returned from instantiateItem.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item
}
