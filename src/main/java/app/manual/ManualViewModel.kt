/*
 * Starts the ePub download when created and, through execute, copies each Async result of
 * downloadEPub into ManualState.ePub.
 */
package app.manual

import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

class ManualViewModel(
    state: ManualState,
    manualRepository: ManualRepository
) : BaseMvRxViewModel<ManualState>(state) {
    
    companion object : MavericksViewModelFactory<ManualViewModel, ManualState> by ClassViewModelFactory(ManualViewModel::class.java)
    
    init {
        manualRepository.downloadEPub().execute { copy(ePub = it) }
    }
}
