package app.legal

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class PrivacyPolicyViewModel constructor(
    state: PrivacyPolicyState,
    staticContentRepository: StaticContentRepository
) : BaseMvRxViewModel<PrivacyPolicyState>(state) {

    init {
        // The repository result is stored as is, without the flattenOptional step used for partner links.
        staticContentRepository.privacyPolicy().execute {
            copy(privacyPolicy = it)
        }
    }

    companion object : MavericksViewModelFactory<PrivacyPolicyViewModel, PrivacyPolicyState> by ClassViewModelFactory(PrivacyPolicyViewModel::class.java)
}
