/*
 * Shows an EPUB manual as a swipeable pager of web pages, with a drawer table of contents and menu
 * items that change text size. Saved page and scroll values from onViewCreated wait as pending
 * values until i() sees the view model's ePub state as Success. At that point i() parses the file,
 * hands the table of contents to the epoxy controller, keeps the book contents and directory, and
 * restores the pending position through applyPosition. A zoom change rebuilds the adapter in place
 * through refreshMenu and then invalidates the menu so onPrepareMenu can update which buttons are
 * enabled.
 */
package app.manual

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import app.base.BaseFragmentView
import de.miritra.melitta.databinding.FragmentManualBinding
import de.miritra.melitta.de.R
import java.io.FileInputStream
import java.io.InputStream
import nl.siegmann.epublib.domain.Resource
import nl.siegmann.epublib.epub.EpubReader
import com.airbnb.mvrx.Success
import y0.f0_2
import com.airbnb.mvrx.withState

class ManualFragment : BaseFragmentView<FragmentManualBinding, ManualTocController>(
    epoxyControllerViewBinding = FragmentManualBinding::tableOfContents,
    viewBindingFactory = FragmentManualBinding::inflate,
), f0_2, MenuProvider {
    /**
     * Both stay null until i() has parsed a book, and applyPosition does nothing while either is
     * null.
     */
    private var resources: List<Resource>? = null
    private var bookDirectory: String? = null
    private var pagerAdapter: ManualPagerAdapter? = null
    /**
     * Percentage passed to each WebView's text zoom, changed in steps of 25.
     */
    private var textZoom = 125

    /**
     * Held open after parsing and closed when a newer stream replaces it or the view is destroyed.
     */
    private var bookStream: InputStream? = null
    /**
     * Position restored from saved state, used once by i() and then cleared.
     */
    private var pendingPage: Int? = null
    private var pendingScroll: Float? = null

    private val viewModel: ManualViewModel by assistedViewModel()

    /**
     * A new controller is built on every access; tapping an entry moves the pager to that position
     * and closes the drawer.
     */
    override val tocController: ManualTocController
        get() = ManualTocController { position ->
            binding.pager.currentItem = position
            binding.drawerLayout.closeDrawers()
        }

    override fun i() {
        withState(viewModel) { state ->
            if (state.ePub is Success) {
                val file = (state.ePub as Success).invoke()
                val stream = FileInputStream(file)
                // Closing the previous stream first means repeated Success emissions leave only
                // one stream open.
                bookStream?.close()
                bookStream = stream
                val book = EpubReader().readEpub(stream)
                epoxyController.bookMeta = book.tableOfContents.tocReferences
                resources = book.contents
                bookDirectory = "${file.parent!!}/"
                // A null argument falls back to the pager's current page and the live scroll
                // fraction.
                applyPosition(pendingPage, pendingScroll)
                pendingPage = null
                pendingScroll = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bookStream?.close()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page", binding.pager.currentItem)
        // Scroll is saved only while the adapter has a primary WebView, and restore maps the
        // missing key back to null.
        pagerAdapter?.scrollFraction?.let { outState.putFloat("scroll", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            pendingPage = savedInstanceState.getInt("page")
            pendingScroll = if (savedInstanceState.containsKey("scroll")) {
                savedInstanceState.getFloat("scroll")
            } else {
                null
            }
        }
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.fragment_manual, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        val plus = menu.findItem(R.id.plus_text_size)
        val minus = menu.findItem(R.id.minus_text_size)
        // At 50 only plus stays enabled, at 200 only minus, and anything in between enables both;
        // for example 175 plus one press gives 200, which disables plus.
        when (textZoom) {
            50 -> {
                minus.isEnabled = false
                plus.isEnabled = true
            }

            in 51 until 200 -> {
                minus.isEnabled = true
                plus.isEnabled = true
            }

            200 -> {
                plus.isEnabled = false
                minus.isEnabled = true
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.minus_text_size -> {
                // An accepted press moves the zoom by 25 and falls through to refreshMenu;
                // starting from 125, three minus presses reach 50.
                if (textZoom < 50) {
                    return true
                } else {
                    textZoom -= 25
                }
            }

            R.id.plus_text_size -> {
                if (textZoom > 200) {
                    return true
                } else {
                    textZoom += 25
                }
            }

            // Toggles the drawer and returns early, because the zoom did not change and no rebuild
            // is needed.
            R.id.toc -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                return true
            }

            else -> return false
        }
        refreshMenu()
        return true
    }

    /**
     * The adapter's zoom is fixed when it is constructed, so every zoom change or restore builds a
     * new adapter and reapplies the page and scroll.
     */
    private fun applyPosition(page: Int? = null, scrollFraction: Float? = null) {
        val resources = resources ?: return
        val bookDirectory = bookDirectory ?: return

        // The old adapter's scroll is read before it is replaced, because the new adapter has no
        // WebView to ask.
        val (targetPage, savedScroll) = Pair(
            page ?: binding.pager.currentItem,
            scrollFraction ?: pagerAdapter?.scrollFraction
        )

        // The callback lets links inside a page switch the pager to the linked resource.
        pagerAdapter = ManualPagerAdapter(resources, bookDirectory, textZoom) { position ->
            binding.pager.currentItem = position
        }

        binding.pager.adapter = pagerAdapter
        binding.pager.currentItem = targetPage

        // If the new adapter has no primary WebView yet, its setter keeps the fraction pending
        // until that page finishes loading.
        savedScroll?.let { pagerAdapter?.scrollFraction = it }
    }

    private fun refreshMenu() {
        applyPosition()
        // Invalidating the menu triggers onPrepareMenu again with the new textZoom.
        requireActivity().invalidateOptionsMenu()
    }

    companion object
}
