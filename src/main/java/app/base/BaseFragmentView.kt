/*
 * Ties a view binding and one RecyclerView to the fragment's view lifecycle. onCreateView inflates
 * the binding and keeps it, onViewCreated attaches the controller to the list picked out of the
 * binding, and onDestroyView detaches it and drops the binding. The controller is built lazily
 * from tocController and kept for the fragment's whole life, so it outlives recreated views and is
 * attached again to each new list.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.fragmentViewModel

/**
 * Fragment whose view is a view binding made by [viewBindingFactory], with one list in it (taken
 * from the binding by [epoxyControllerViewBinding]) that the fragment's controller fills.
 */
abstract class BaseFragmentView<B : ViewBinding, C : RecyclerView.Adapter<*>>(
    private val epoxyControllerViewBinding: (B) -> RecyclerView,
    private val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : Fragment() {

    private var viewBinding: B? = null

    /** The binding of the current view; throws while there is no view. */
    protected val binding: B
        get() = viewBinding ?: throw IllegalStateException("Fragment $this has no view binding.")

    /** Makes the list's controller; asked once per fragment, through [epoxyController]. */
    protected abstract val tocController: C

    protected val epoxyController: C by lazy { tocController }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBindingFactory(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyControllerViewBinding(binding).adapter = epoxyController
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives longer than the view, so it is unhooked from the old list first; this
        // must come before viewBinding is cleared, because binding throws once it is null.
        epoxyControllerViewBinding(binding).adapter = null
        viewBinding = null
    }

    /** The fragment's view model, made by its companion factory, which the DI component assists. */
    protected inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> T.assistedViewModel()
        where T : Fragment, T : MavericksView = fragmentViewModel<T, VM, S>()
}
