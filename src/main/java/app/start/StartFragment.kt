/*
 * Routes the app at launch from StartViewModel's state: once the country, machine and database
 * results are all Success, it opens the main screen, machine setup or country selection.
 */
package app.start

import app.base.BaseBindingFragment
import de.miritra.melitta.databinding.FragmentStartBinding
import app.coffeemachine.CoffeeMachineDestination
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.miritra.melitta.main.MainActivity
import de.miritra.melitta.start.StartActivity

class StartFragment : BaseBindingFragment<FragmentStartBinding>(FragmentStartBinding::inflate), MavericksView {

    private val viewModel: StartViewModel by fragmentViewModel()

    override fun invalidate() {
        withState(viewModel) { state ->
            if (state.countrySelected is Success && state.machineSelected is Success && state.databaseInitialized is Success) {
                if ((state.countrySelected as Success<Boolean>).invoke()) {
                    if ((state.machineSelected as Success<Boolean>).invoke()) {
                        startActivity(MainActivity.createIntent(requireContext()))
                        // Finishing the host removes the start screen from the back stack.
                        requireActivity().finish()
                    } else {
                        (activity as StartActivity).showFragment(CoffeeMachineDestination())
                    }
                } else {
                    (activity as StartActivity).showFragment(CountrySelectionFragment())
                }
            }
        }
    }
}
