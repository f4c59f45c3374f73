/*
 * Lists coffee machines and marks the one chosen earlier, but only after both the list and the
 * earlier selection have loaded. Tapping a row passes the machine to the view model. When its
 * selected field becomes Success, the fragment opens the main activity.
 */
package app.coffeemachine

import android.os.Bundle
import android.view.View
import de.miritra.melitta.databinding.FragmentSelectLatticiaVariantBinding
import app.content.unwrapOption
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.miritra.melitta.main.MainActivity

class SelectLatticiaVariantFragment : BaseBindingFragment<FragmentSelectLatticiaVariantBinding, CoffeeMachineAdapter>(
    FragmentSelectLatticiaVariantBinding::variants,
    FragmentSelectLatticiaVariantBinding::inflate
), MavericksView {
    private val viewModel: SelectLatticiaVariantViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // uniqueOnly delivers each distinct selected result only once, so a recreated view does
        // not open the main activity again for the same result.
        viewModel.onAsync(SelectLatticiaVariantState::selected, uniqueOnly()) {
            startActivity(MainActivity.createIntent(requireContext()))
        }
    }

    override fun createAdapter() = CoffeeMachineAdapter {
        viewModel.selectCoffeeMachine(it)
    }

    override fun invalidate() = withState(viewModel) {
        // While either value is still loading or has failed, the list keeps whatever it last
        // showed.
        if (it.coffeeMachines is Success && it.previousSelection is Success) {
            // unwrapOption turns an empty Option into null, meaning no prior selection.
            adapter.submitMachines(it.coffeeMachines.invoke(), it.previousSelection.invoke().unwrapOption())
        }
    }
}
