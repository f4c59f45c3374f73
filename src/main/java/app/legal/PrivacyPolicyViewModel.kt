package app.legal

import y0.i_2
import y0.o0_2
import app.viewmodel.d_2

class PrivacyPolicyViewModel constructor(
    state: PrivacyPolicyState,
    staticContentRepository: PrivacyPolicyState2
) : i_2<PrivacyPolicyState>(state) {

    init {
        // The repository result is stored as is, without the g0_2.d step used for partner links.
        r(staticContentRepository.privacyPolicy()) {
            copy(privacyPolicy = it)
        }
    }

    companion object : o0_2<PrivacyPolicyViewModel, PrivacyPolicyState> by d_2(PrivacyPolicyViewModel::class.java)
}
