/*
 * Chooses a contact source from the country code. The "EX" code yields an empty Option, and any
 * other code maps each repository contact into an Option. execute turns that stream into Async
 * values in state, starting at Uninitialized and moving through Loading to Success or Fail.
 */
package app.contacts

import app.content.toOption
import app.setup.AppSettings
import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import de.miritra.melitta.service.ServiceContact
import io.reactivex.Observable

/**
 * Backs the Service screen and loads the service contact into the state.
 */
class ServiceViewModel(
    state: ServiceAndContactState,
    private val appSettingsRepository: AppSettings,
    private val serviceContactRepository: ServiceContactRepository,
) : BaseMvRxViewModel<ServiceAndContactState>(state) {

    companion object : MavericksViewModelFactory<ServiceViewModel, ServiceAndContactState> by ClassViewModelFactory(
        ServiceViewModel::class.java
    )

    init {
        // no service contact is loaded for the "EX" country setting
        val serviceContact = isOtherCountry().flatMap { otherCountry ->
            if (otherCountry) {
                Observable.just(null.toOption<ServiceContact>())
            } else {
                serviceContactRepository.getServiceContact().map { it.toOption() }
            }
        }
        /**
         * Each value, whether an empty Option, a contact or an error, replaces serviceContact
         * through copy.
         */
        serviceContact.execute { copy(serviceContact = it) }
    }

    /**
     * Emits true only when the code equals "EX", and false for every other code.
     */
    private fun isOtherCountry(): Observable<Boolean> =
        appSettingsRepository.observeCountryCode().map { it == "EX" }
}
