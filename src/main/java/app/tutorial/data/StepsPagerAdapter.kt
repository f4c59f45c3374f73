/*
 * Builds one ViewPager page per tutorial step. Each page shows the step's title, an image loaded
 * through Fresco from the server URI, and the description rendered by toHtmlText with clickable
 * links. The inflated root view is both added to the container and returned as the page key. That
 * is why isViewFromObject matches by identity and destroyItem removes that same view. The back and
 * forward arrows only hand the neighbouring index to clickListener, so the caller must change the
 * page itself.
 */
package app.tutorial.data

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.content.buildServerUri
import app.content.AppUtilsKt.toHtmlText
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import de.miritra.melitta.databinding.TutorialDetailItemBinding

class StepsPagerAdapter(
    private val context: Context,
    private val tutorialSteps: List<TutorialStep>,
    private val clickListener: (Int) -> Unit,
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = tutorialSteps.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = TutorialDetailItemBinding.inflate(LayoutInflater.from(context), container, false)
        val item = getItem(position)

        itemBinding.title.text = item.title

        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(item.image.buildServerUri())
            .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
            .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(itemBinding.stepImage.controller)
            .build()

        itemBinding.stepImage.controller = controller
        itemBinding.content.text = toHtmlText(item.description, context)
        itemBinding.content.movementMethod = LinkMovementMethod.getInstance()
        with(itemBinding.arrowBack) {
            // The first page has no previous step, so its back arrow is hidden. With a single step
            // both arrows are hidden, because position 0 is also size - 1.
            if (position == 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    clickListener(position - 1)
                }
            }
        }
        with(itemBinding.arrowForward) {
            // With 3 steps, page 2 hides its forward arrow, while page 1 sends 0 and 2 through its
            // two arrows.
            if (position == tutorialSteps.size - 1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    clickListener(position + 1)
                }
            }
        }

        container.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    private fun getItem(i: Int): TutorialStep = tutorialSteps[i]
}
