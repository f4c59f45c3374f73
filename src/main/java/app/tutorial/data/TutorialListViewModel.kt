/*
 * Keeps the tutorial list in state by observing the repository from the moment the view model is
 * created. The companion factory builds both the view model and its initial state.
 */
package app.tutorial.data

import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory

class TutorialListViewModel(
    state: TutorialListState,
    tutorialRepository: TutorialQueries,
) : BaseMvRxViewModel<TutorialListState>(state) {

    /**
     * The companion is the factory; both methods forward to one ClassViewModelFactory built for
     * this class.
     */
    companion object Factory : MavericksViewModelFactory<TutorialListViewModel, TutorialListState> {
        private val viewModelFactory = ClassViewModelFactory<TutorialListViewModel, TutorialListState>(
            TutorialListViewModel::class.java,
        )

        override fun create(
            viewModelContext: ViewModelContext,
            state: TutorialListState,
        ): TutorialListViewModel = viewModelFactory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): TutorialListState? =
            viewModelFactory.initialState(viewModelContext)
    }

    init {
        // Through execute, each emission and any failure replace tutorials, so the state follows
        // every list the repository emits.
        tutorialRepository.observeTutorials().execute { copy(tutorials = it) }
    }
}
