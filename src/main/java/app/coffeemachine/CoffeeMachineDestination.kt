/*
 * Shows the coffee machine list and reacts to the sync and selection states of
 * SelectCoffeeMachineViewModel. The adapter's click callback hands the chosen machine to the view
 * model. invalidate shows the retry button after a failed sync and pushes loaded machines into the
 * adapter, while a one-off subscription on selected starts the next activity.
 */
package app.coffeemachine

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseRecyclerBindingFragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.miritra.melitta.coffeemachine.SelectLatticiaVariantActivity
import de.miritra.melitta.databinding.FragmentSelectCoffeeMachineBinding
import de.miritra.melitta.main.MainActivity

/**
 * First-run machine choice: syncs the catalogue, lists its machines and offers a retry when the
 * sync fails. A Latticia pick goes on to its variants, any other pick to the main screen.
 */
class CoffeeMachineDestination :
    BaseRecyclerBindingFragment<FragmentSelectCoffeeMachineBinding, CoffeeMachineAdapter>(
        FragmentSelectCoffeeMachineBinding::machines,
        FragmentSelectCoffeeMachineBinding::inflate
    ),
    MavericksView {

    private val viewModel: SelectCoffeeMachineViewModel by fragmentViewModel()

    override fun createAdapter() = CoffeeMachineAdapter { viewModel.selectCoffeeMachine(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retry.setOnClickListener { viewModel.sync() }
        // uniqueOnly delivers each selected value once, so navigation is not repeated when the
        // view is recreated with the same state; the callback runs only on success, with the
        // boolean the view model stored.
        viewModel.onAsync(SelectCoffeeMachineState::selected, uniqueOnly()) { latticia ->
            if (latticia) {
                startActivity(Intent(requireContext(), SelectLatticiaVariantActivity::class.java))
            } else {
                startActivity(MainActivity.createIntent(requireContext()))
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.retry.visibility = if (state.sync is Fail) View.VISIBLE else View.GONE
        if (state.coffeeMachines is Success) {
            // Loading and failure leave the current list in place; the second argument is always
            // passed as null here.
            adapter.submitMachines(state.coffeeMachines(), null)
        }
    }
}
