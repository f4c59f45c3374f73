/*
 * Lists the articles of one category in a recycler and opens the detail screen for a tapped
 * article. Each call to i() reads the view model's state and hands successfully loaded articles to
 * the adapter made by createAdapter. A tap reads the category id from the current state and starts
 * the detail activity with it and the tapped article's id. The view model is built lazily from the
 * fragment's arguments by the nested delegate and factory classes.
 */
package de.miritra.melitta.knowledgebase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.miritra.melitta.databinding.KnowledgeBaseListFragmentBinding
import app.knowledgebase.KnowledgeBaseListAdapter
import app.knowledgebase.KnowledgeBaseListState
import app.knowledgebase.KnowledgeBaseViewModel as KnowledgeBaseListViewModel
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

class KnowledgeBaseListFragment : RecyclerHiltFragment<KnowledgeBaseListFragmentBinding, KnowledgeBaseListAdapter>(RecyclerProperty, ListInflater), f0_2 {
    override fun i() {
        withState(viewModel) { state ->
            val articles = state.articles
            if (articles is Success) {
                // Only states whose articles are Success reach the adapter. Any other state keeps the
                // list already shown.
                adapter.submitArticles(articles.invoke())
            }
        }
    }

    override fun createAdapter(): KnowledgeBaseListAdapter =
            KnowledgeBaseListAdapter { articleId ->
                withState(viewModel) { state ->
                    startActivity(KnowledgeBaseDetailActivity.createIntent(requireContext(), state.categoryId, articleId))
                }
            }

    private object RecyclerProperty : (KnowledgeBaseListFragmentBinding) -> RecyclerView {
        /**
         * Gives the base class the recycler view from this fragment's binding.
         */
        override fun invoke(binding: KnowledgeBaseListFragmentBinding) = binding.recycler
    }

    private object ListInflater : (LayoutInflater, ViewGroup?, Boolean) -> KnowledgeBaseListFragmentBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
                KnowledgeBaseListFragmentBinding.inflate(inflater, parent, attachToParent)
    }

    // The view model is created lazily through the delegate factory, keyed by its class name
    private val viewModel: KnowledgeBaseListViewModel by KnowledgeBaseListViewModel::class.let { viewModelClass ->
        ListViewModelDelegate(viewModelClass, false, ListViewModelFactory(viewModelClass, this, viewModelClass), viewModelClass)
                .a(this, ::viewModel)
    }

    companion object {
        fun newInstance(categoryId: UUID): KnowledgeBaseListFragment =
                KnowledgeBaseListFragment().apply {
                    // Unlike the detail fragment, the argument here is the bare category UUID
                    // rather than an args object.
                    arguments = categoryId.asMavericksArgs()
                }
    }

    private class ListViewModelDelegate(
            private val viewModelClass: KClass<KnowledgeBaseListViewModel>,
            private val existingViewModel: Boolean,
            private val viewModelProvider: (z_2<KnowledgeBaseListViewModel, KnowledgeBaseListState>) -> MavericksViewModel<KnowledgeBaseListState>,
            private val keyClass: KClass<KnowledgeBaseListViewModel>,
    ) : r_2<Fragment, KnowledgeBaseListViewModel>() {
        /**
         * Forwards the fragment, the property, the view model class, the key name provider, the
         * state class, the flag and the factory to p_2.a.b().a, and returns the lazy that backs
         * viewModel.
         */
        override fun a(thisRef: Fragment, property: KProperty<*>): Lazy<KnowledgeBaseListViewModel> =
                p_2.a.b().a(
                        thisRef,
                        property,
                        viewModelClass,
                        ListViewModelNameProvider(keyClass),
                        KnowledgeBaseListState::class,
                        existingViewModel,
                        viewModelProvider,
                )
    }

    private class ListViewModelNameProvider(private val viewModelClass: KClass<*>) : () -> String {
        /**
         * Returns the view model class's JVM name, the same string the factory passes as its key.
         */
        override fun invoke(): String = viewModelClass.java.name
    }

    private class ListViewModelFactory(
            private val viewModelClass: KClass<KnowledgeBaseListViewModel>,
            private val fragment: Fragment,
            private val keyClass: KClass<KnowledgeBaseListViewModel>,
    ) : (z_2<KnowledgeBaseListViewModel, KnowledgeBaseListState>) -> MavericksViewModel<KnowledgeBaseListState> {
        /**
         * Builds a FragmentViewModelContext from the host activity, the fragment's arguments and
         * the fragment; requireActivity throws if the fragment is not attached when the view model
         * is first created.
         */
        override fun invoke(stateFactory: z_2<KnowledgeBaseListViewModel, KnowledgeBaseListState>): MavericksViewModel<KnowledgeBaseListState> =
                q0_2.c(
                        q0_2.a,
                        viewModelClass.java,
                        KnowledgeBaseListState::class.java,
                        FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
                        keyClass.java.name,
                        false,
                        stateFactory,
                        16,
                        null,
                )
    }
}
