package app.legal

import app.content.g0_2
import y0.i_2
import y0.o0_2
import app.viewmodel.d_2

class PartnerLinksViewModel(
    state: PartnerLinksState,
    staticContentRepository: PrivacyPolicyState2,
) : i_2<PartnerLinksState>(state) {

    init {
        // Unlike the imprint and privacy policy, the partner-links result goes through g0_2.d
        // before reaching state.
        r(g0_2.d(staticContentRepository.partnerLinks())) {
            copy(partnerLinks = it)
        }
    }

    companion object : o0_2<PartnerLinksViewModel, PartnerLinksState> by d_2(PartnerLinksViewModel::class.java)
}
