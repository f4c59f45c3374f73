/*
 * Loads one tutorial and its steps for the id held in the initial state. The companion factory
 * creates both the view model and that state.
 */
package app.tutorial.data

import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory

class TutorialDetailViewModel(
    state: TutorialDetailState,
    tutorialRepository: TutorialQueries,
) : BaseMvRxViewModel<TutorialDetailState>(state) {

    /**
     * The companion is the factory; both methods forward to one ClassViewModelFactory built for
     * this class.
     */
    companion object Factory : MavericksViewModelFactory<TutorialDetailViewModel, TutorialDetailState> {
        private val viewModelFactory = ClassViewModelFactory<TutorialDetailViewModel, TutorialDetailState>(
            TutorialDetailViewModel::class.java,
        )

        override fun create(
            viewModelContext: ViewModelContext,
            state: TutorialDetailState,
        ): TutorialDetailViewModel = viewModelFactory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): TutorialDetailState? =
            viewModelFactory.initialState(viewModelContext)
    }

    init {
        // execute stores each stream's Loading, Success or Fail into state via copy. The tutorial
        // and its steps update independently, so either may arrive first and the other may still
        // be loading.
        tutorialRepository.observeTutorial(state.id).execute { copy(tutorial = it) }
        tutorialRepository.observeSteps(state.id).execute { copy(steps = it) }
    }
}
