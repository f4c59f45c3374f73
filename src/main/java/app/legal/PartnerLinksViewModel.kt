package app.legal

import app.content.OptionKt
import y0.i_2
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class PartnerLinksViewModel(
    state: PartnerLinksState,
    staticContentRepository: StaticContentRepository,
) : i_2<PartnerLinksState>(state) {

    init {
        // Unlike the imprint and privacy policy, the partner-links result goes through
        // OptionKt.flattenOptional before reaching state.
        r(OptionKt.flattenOptional(staticContentRepository.partnerLinks())) {
            copy(partnerLinks = it)
        }
    }

    companion object : MavericksViewModelFactory<PartnerLinksViewModel, PartnerLinksState> by ClassViewModelFactory(PartnerLinksViewModel::class.java)
}
