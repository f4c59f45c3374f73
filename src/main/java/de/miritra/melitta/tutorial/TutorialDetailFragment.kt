/*
 * Shows one tutorial's steps in a pager backed by a Mavericks view model. newInstance puts the
 * tutorial UUID in the fragment arguments, where the view model context picks it up. The state
 * callback then sets the activity title from the loaded tutorial and installs a StepsPagerAdapter
 * over the loaded steps.
 */
package de.miritra.melitta.tutorial

import android.os.Bundle
import de.miritra.melitta.databinding.FragmentTutorialDetailBinding
import kotlin.reflect.KProperty
import java.util.UUID
import app.tutorial.data.StepsPagerAdapter
import app.tutorial.data.TutorialDetailState
import app.tutorial.data.TutorialDetailViewModel
import app.base.BaseBindingFragment
import com.airbnb.mvrx.Success
import y0.f0_2
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.FragmentViewModelContext
import y0.p_2
import y0.q0_2
import y0.r_2
import com.airbnb.mvrx._fragmentArgsProvider
import y0.z_2

class TutorialDetailFragment : BaseBindingFragment<FragmentTutorialDetailBinding>(FragmentTutorialDetailBinding::inflate), f0_2 {
    // Fragment-bound view model, keyed by its class name and created from the fragment's arguments
    private val viewModel: TutorialDetailViewModel by run {
        val viewModelClass = TutorialDetailViewModel::class
        val viewModelFactory = { stateFactory: z_2<TutorialDetailViewModel, TutorialDetailState> ->
            q0_2.c(
                q0_2.a,
                viewModelClass.java,
                TutorialDetailState::class.java,
                FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
                viewModelClass.java.name,
                false,
                stateFactory,
                16,
                null
            )
        }
        // The property delegates to the Lazy built here, so the view model is created only when it
        // is first read.
        object : r_2<TutorialDetailFragment, TutorialDetailViewModel>() {
            override fun a(thisRef: TutorialDetailFragment, property: KProperty<*>): Lazy<TutorialDetailViewModel> {
                return p_2.a.b().a(
                    thisRef,
                    property,
                    viewModelClass,
                    { viewModelClass.java.name },
                    TutorialDetailState::class,
                    false,
                    viewModelFactory
                )
            }
        }.a(this, TutorialDetailFragment::viewModel)
    }

    /**
     * This runs for every state emission, and the title and pager change only once their values
     * are Success.
     */
    override fun i() {
        withState(viewModel) { s ->
            if (s.tutorial is Success) {
                // Replaces the generic tutorials title that the hosting activity sets in onCreate.
                requireActivity().setTitle((s.tutorial as Success).invoke().title)
            }

            if (s.steps is Success) {
                val list = (s.steps as Success).invoke()

                // Every Success emission installs a fresh adapter. The lambda it receives moves
                // the pager to the given index; for example, 2 selects the third step.
                binding.tutorialPager.adapter = StepsPagerAdapter(
                    requireContext(),
                    list
                ) { binding.tutorialPager.currentItem = it }
            }
        }
    }

    companion object Launcher {
        fun newInstance(id: UUID): TutorialDetailFragment {
            val fragment = TutorialDetailFragment()
            val bundle = Bundle()
            // Stored under the Mavericks argument key so the fragment's view model context can
            // read the UUID as its initial arguments.
            bundle.putSerializable("mavericks:arg", id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
