package app.legal

import app.content.OptionKt
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class PartnerLinksViewModel(
    state: PartnerLinksState,
    staticContentRepository: StaticContentRepository,
) : BaseMvRxViewModel<PartnerLinksState>(state) {

    init {
        // Unlike the imprint and privacy policy, the partner-links result goes through
        // OptionKt.flattenOptional before reaching state.
        OptionKt.flattenOptional(staticContentRepository.partnerLinks()).execute {
            copy(partnerLinks = it)
        }
    }

    companion object : MavericksViewModelFactory<PartnerLinksViewModel, PartnerLinksState> by ClassViewModelFactory(PartnerLinksViewModel::class.java)
}
