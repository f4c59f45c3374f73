package app.manual

import app.viewmodel.ClassViewModelFactory
import y0.i_2
import com.airbnb.mvrx.MavericksViewModelFactory

class ManualViewModel(
    state: ManualState,
    manualRepository: ManualRepository
) : i_2<ManualState>(state) {
    
    companion object : MavericksViewModelFactory<ManualViewModel, ManualState> by ClassViewModelFactory(ManualViewModel::class.java)
    
    init {
        /**
         * Download starts on construction; each emitted result replaces ePub in state.
         */
        r(manualRepository.downloadEPub()) { copy(ePub = it) }
    }
}
