/*
 * Feeds a ViewPager one WebView page per EPUB resource, each loaded as a file from the book's
 * extracted directory. setPrimaryItem records the WebView on screen, and scrollFraction reads or
 * restores its scroll as a share of the content height. A fraction that cannot be applied yet
 * waits in pendingFraction until that WebView's page finishes loading. Link taps are matched
 * against the resource hrefs. A match switches pages through the callback and stores the link's
 * anchor, and the next page to finish scrolls to that anchor with JavaScript.
 */
package app.manual

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewpager.widget.PagerAdapter
import de.miritra.melitta.databinding.FragmentWebviewBinding
import de.miritra.melitta.de.R
import kotlin.math.roundToInt
import nl.siegmann.epublib.domain.Resource
import timber.log.Timber

class ManualPagerAdapter(
    private val resources: List<Resource>,
    private val directory: String,
    private val textZoom: Int,
    private val pageChangeListener: (Int) -> Unit,
) : PagerAdapter() {

    /**
     * Set by setPrimaryItem and null until the pager has chosen a primary page.
     */
    private var webView: WebView? = null
    private var pendingFraction: Float? = null

    // Set when a link switched the page, so the next finished page scrolls to the anchor
    private var anchorPending: Boolean = false
    private var anchor: String? = null

    /**
     * Fraction of scrollY over contentHeight, for example 600 / 2400 = 0.25; the setter multiplies
     * it back by the current height.
     */
    var scrollFraction: Float?
        get() {
            val wv = webView ?: return null
            return wv.scrollY.toFloat() / wv.contentHeight
        }
        set(fraction) {
            if (fraction == null) return
            // With no primary WebView yet, the value is kept for onPageFinished.
            val wv = webView ?: return run { pendingFraction = fraction }
            // Progress 100 means the content is loaded, and posting delays the scroll until after
            // the pending layout pass.
            if (wv.progress == 100) {
                wv.post { wv.scrollTo(0, (wv.contentHeight * fraction).roundToInt()) }
            } else {
                pendingFraction = fraction
            }
        }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = resources.size

    @SuppressLint("SetJavaScriptEnabled")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val c = FragmentWebviewBinding.inflate(LayoutInflater.from(container.context), container, false)

        c.content.clearCache(true)
        c.content.settings.javaScriptEnabled = true
        c.content.settings.setSupportZoom(true)
        c.content.settings.domStorageEnabled = true
        c.content.settings.textZoom = textZoom
        c.content.settings.allowFileAccess = true
        c.content.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The anchor flag is shared by every page's client, so whichever page finishes
                // next consumes it before any pending fraction is applied.
                if (anchorPending) {
                    Timber.d("%s%s", anchor, url)
                    c.content.loadUrl("javascript:(function() { document.getElementById('" + anchor + "').scrollIntoView()})()")
                    anchorPending = false
                } else if (c.content == webView) {
                    pendingFraction?.let { f ->
                        val y = c.content.contentHeight * f
                        // A content height of zero can make the product NaN, and roundToInt would
                        // throw on it.
                        if (!y.isNaN()) c.content.scrollTo(0, y.roundToInt())
                    }
                    pendingFraction = null
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                val base = if (url.indexOf("#") != -1) url.split("#")[0] else url
                val href = base.substring(base.indexOf("/"))
                for (i in resources.indices) {
                    val resourceURL = resources[i].href
                    val indexHREF = resourceURL.indexOf("/")
                    Timber.d("indexHREF: $indexHREF")
                    // Hrefs with no slash, or with a slash only at the start, cannot be matched
                    // this way and are skipped.
                    if (indexHREF <= 0) continue
                    if (href.endsWith(resourceURL.substring(indexHREF))) {
                        pageChangeListener(i)
                        anchorPending = true
                        anchor = if (url.indexOf("#") != -1) url.substring(url.indexOf("#") + 1) else null
                        // Returning true stops the WebView from navigating itself; false lets it
                        // load the URL normally.
                        return true
                    }
                }
                return false
            }
        }
        Timber.d(resources[position].href)
        c.content.loadUrl("file:///${directory}OEBPS/${resources[position].href}")
        val params = c.content.layoutParams as ViewGroup.MarginLayoutParams
        val margin = container.resources.getDimensionPixelSize(R.dimen.large)
        params.setMargins(margin, margin, margin, margin)

        container.addView(c.root)
        // The binding is stored on the root view so setPrimaryItem can reach the WebView from the
        // pager's key object.
        c.root.tag = c
        return c.root
    }

    /**
     * Each page's key object is its root view, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        val binding = (obj as View).tag as FragmentWebviewBinding
        webView = binding.content
    }
}
