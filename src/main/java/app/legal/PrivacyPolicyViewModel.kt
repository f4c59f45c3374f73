package app.legal

import y0.i_2
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class PrivacyPolicyViewModel constructor(
    state: PrivacyPolicyState,
    staticContentRepository: StaticContentRepository
) : i_2<PrivacyPolicyState>(state) {

    init {
        // The repository result is stored as is, without the flattenOptional step used for partner links.
        r(staticContentRepository.privacyPolicy()) {
            copy(privacyPolicy = it)
        }
    }

    companion object : MavericksViewModelFactory<PrivacyPolicyViewModel, PrivacyPolicyState> by ClassViewModelFactory(PrivacyPolicyViewModel::class.java)
}
