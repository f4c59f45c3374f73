/*
 * Turns a tap on the registration entry into a connectivity check and, when online, a link lookup.
 * It then publishes each step into MyMelittaState.registration for the fragment.
 */
package app.machine

import app.setup.ConnectivitySource
import app.viewmodel.ClassViewModelFactory
import l5.r_2
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

class MyMelittaViewModel(state: MyMelittaState, private val connectivitySource: ConnectivitySource, private val machineRegisterRepository: RegisterMachineSource) :
    BaseMvRxViewModel<MyMelittaState>(state) {

    fun openRegistration() {
        val connectivity = connectivitySource.observeConnected()
        // When online, the result is a pair whose first value is true and whose second is the link
        // or null. When offline, the result is (false, null).
        val toRegistration = { online: Boolean ->
            if (online) {
                machineRegisterRepository.getRegisterLink().l<Pair<Boolean, String?>> {
                    true to it
                }.m(true to null)
            } else
                r_2.k(false to null)
        }
        var registrationSource = connectivity.f(toRegistration)
        registrationSource.execute { copy(registration = it) }
    }

    companion object : MavericksViewModelFactory<MyMelittaViewModel, MyMelittaState> by ClassViewModelFactory(MyMelittaViewModel::class.java)

}
