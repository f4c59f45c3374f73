package app.manual

import app.viewmodel.ClassViewModelFactory
import y0.i_2
import y0.o0_2

class ManualViewModel(
    state: ManualState,
    manualRepository: ManualRepository
) : i_2<ManualState>(state) {
    
    companion object : o0_2<ManualViewModel, ManualState> by ClassViewModelFactory(ManualViewModel::class.java)
    
    init {
        /**
         * Download starts on construction; each emitted result replaces ePub in state.
         */
        r(manualRepository.downloadEPub()) { copy(ePub = it) }
    }
}
