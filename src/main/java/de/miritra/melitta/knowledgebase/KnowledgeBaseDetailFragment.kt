/*
 * Shows the articles of one knowledge-base category in a swipeable pager and remembers which page
 * is open. Each call to i() reads the view model's state and, once the articles have loaded
 * successfully, installs a new pager adapter. It then moves the pager to the page the user was
 * last on, or else to the start article. The field currentPosition is shared by onCreate, the page
 * listener and i(), so a restored or swiped position always outranks the start article.
 */
package de.miritra.melitta.knowledgebase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import de.miritra.melitta.databinding.KnowledgeBaseDetailFragmentBinding
import app.knowledgebase.KnowledgeBaseArticlePagerAdapter
import app.knowledgebase.KnowledgeBaseDetailArgs
import app.knowledgebase.KnowledgeBaseDetailState
import app.knowledgebase.KnowledgeBaseDetailViewModel
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.airbnb.mvrx.Success
import y0.f0_2
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import y0.p_2
import y0.q0_2
import y0.r_2
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.asMavericksArgs
import y0.z_2

class KnowledgeBaseDetailFragment : BindingHiltFragment<KnowledgeBaseDetailFragmentBinding>(DetailInflater), f0_2 {
    /**
     * Index of the page to keep showing; -1 means nothing has been restored or selected yet, so
     * i() falls back to the start article.
     */
    private var currentPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { currentPosition = it.getInt(POSITION_KEY) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the pager's own current item, which is what onCreate reads back after recreation.
        outState.putInt(POSITION_KEY, binding.pager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered when the view is created, so each later page change, whether by swipe or by
        // the adapter callback, is remembered before the next state update.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no-op
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                // Recording the selection here stops a later state update from jumping back to the
                // start article.
                currentPosition = position
            }
        })
    }

    override fun i() {
        // Works on a snapshot of the view model's state; a loading or failed article list leaves
        // the pager as it is.
        withState(viewModel) { state ->
            val articles = state.articles
            if (articles is Success) {
                // A fresh adapter is built for each successful state; its callback lets an article
                // page move the pager to another position.
                binding.pager.adapter = KnowledgeBaseArticlePagerAdapter(requireContext(), articles.invoke()) { position ->
                    binding.pager.currentItem = position
                }
                // A restored position wins; otherwise jump to the start article if it is in the list
                val position = if (currentPosition >= 0) {
                    currentPosition
                } else {
                    // indexOfFirst yields -1 when the start article is absent: for ids [A, B, C]
                    // and start B it gives 1, and for start D it gives -1.
                    articles.invoke().indexOfFirst { it.id == state.startArticleId }
                }
                // Skipping negatives leaves the pager on its default page when there is neither a
                // saved position nor a matching start article.
                if (position >= 0) {
                    binding.pager.currentItem = position
                }
            }
        }
    }

    private object DetailInflater : (LayoutInflater, ViewGroup?, Boolean) -> KnowledgeBaseDetailFragmentBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
                KnowledgeBaseDetailFragmentBinding.inflate(inflater, parent, attachToParent)
    }

    // The view model is created lazily through the delegate factory, keyed by its class name
    private val viewModel: KnowledgeBaseDetailViewModel by KnowledgeBaseDetailViewModel::class.let { viewModelClass ->
        DetailViewModelDelegate(viewModelClass, false, DetailViewModelFactory(viewModelClass, this, viewModelClass), viewModelClass)
                .a(this, ::viewModel)
    }

    companion object {
        private const val POSITION_KEY = "position"

        /**
         * The category and start article travel as Mavericks arguments, which the view model
         * factory later reads through the fragment's argument provider.
         */
        fun newInstance(categoryId: UUID, startArticleId: UUID): KnowledgeBaseDetailFragment =
                KnowledgeBaseDetailFragment().apply {
                    arguments = KnowledgeBaseDetailArgs(categoryId, startArticleId).asMavericksArgs()
                }
    }

    private class DetailViewModelDelegate(
            private val viewModelClass: KClass<KnowledgeBaseDetailViewModel>,
            private val existingViewModel: Boolean,
            private val viewModelProvider: (z_2<KnowledgeBaseDetailViewModel, KnowledgeBaseDetailState>) -> MavericksViewModel<KnowledgeBaseDetailState>,
            private val keyClass: KClass<KnowledgeBaseDetailViewModel>,
    ) : r_2<Fragment, KnowledgeBaseDetailViewModel>() {
        /**
         * Passes the fragment, the property, the view model and state classes, the name provider,
         * the flag and the factory on to p_2.a.b().a, and returns the lazy that backs viewModel.
         */
        override fun a(thisRef: Fragment, property: KProperty<*>): Lazy<KnowledgeBaseDetailViewModel> =
                p_2.a.b().a(
                        thisRef,
                        property,
                        viewModelClass,
                        DetailViewModelNameProvider(keyClass),
                        KnowledgeBaseDetailState::class,
                        existingViewModel,
                        viewModelProvider,
                )
    }

    private class DetailViewModelNameProvider(private val viewModelClass: KClass<*>) : () -> String {
        /**
         * The view model class's JVM name is the string handed on as this view model's key.
         */
        override fun invoke(): String = viewModelClass.java.name
    }

    private class DetailViewModelFactory(
            private val viewModelClass: KClass<KnowledgeBaseDetailViewModel>,
            private val fragment: Fragment,
            private val keyClass: KClass<KnowledgeBaseDetailViewModel>,
    ) : (z_2<KnowledgeBaseDetailViewModel, KnowledgeBaseDetailState>) -> MavericksViewModel<KnowledgeBaseDetailState> {
        /**
         * Builds a FragmentViewModelContext from the host activity, the fragment's arguments and
         * the fragment itself; requireActivity throws if the fragment is not attached when this
         * runs.
         */
        override fun invoke(stateFactory: z_2<KnowledgeBaseDetailViewModel, KnowledgeBaseDetailState>): MavericksViewModel<KnowledgeBaseDetailState> =
                q0_2.c(
                        q0_2.a,
                        viewModelClass.java,
                        KnowledgeBaseDetailState::class.java,
                        FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
                        keyClass.java.name,
                        false,
                        stateFactory,
                        16,
                        null,
                )
    }
}
