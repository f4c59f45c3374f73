/*
 * Lists coffee machines, marks the stored selection and forwards taps to the view model.
 * invalidate refills the adapter on each state change, and onViewCreated subscribes to the switch
 * result to open the next screen or show an offline toast.
 */
package app.coffeemachine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import base.BaseRecyclerBindingFragment
import app.content.unwrapOption
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.miritra.melitta.coffeemachine.SelectLatticiaVariantActivity
import de.miritra.melitta.databinding.FragmentListBinding
import de.miritra.melitta.de.R
import de.miritra.melitta.main.MainActivity

class SwitchCoffeeMachineFragment :
    BaseRecyclerBindingFragment<FragmentListBinding, CoffeeMachineAdapter>(FragmentListBinding::list, FragmentListBinding::inflate),
    MavericksView {

    private val viewModel: SwitchCoffeeMachineViewModel by fragmentViewModel()

    override fun createAdapter(): CoffeeMachineAdapter {
        // A tap goes straight to the view model, and its outcome comes back later through the
        // selected subscription.
        return CoffeeMachineAdapter { selected ->
            viewModel.switchMachine(selected)
        }
    }

    override fun invalidate(): Unit =
        withState(viewModel) { state ->
            when {
                // The list fills only when both the machine list and the stored id have loaded.
                // While loading or after a failure, the adapter keeps its last content.
                state.coffeeMachines is Success && state.previousSelection is Success ->
                    adapter.submitMachines(state.coffeeMachines(), state.previousSelection().unwrapOption())
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayout.VERTICAL))

        // uniqueOnly stops a result that was already delivered from firing again, for example
        // after the view is recreated. A true value means a Latticia machine.
        viewModel.onAsync(SwitchCoffeeMachineState::selected, uniqueOnly(),
            onSuccess = { isLatticia ->
                if (isLatticia) {
                    startActivity(Intent(requireContext(), SelectLatticiaVariantActivity::class.java))
                } else {
                    startActivity(Intent(MainActivity.createIntent(requireContext())))
                }

            },
            onFail = { error ->
                when (error) {
                    is CoffeeMachineException -> {
                        // Only the offline error raised by the view model shows a toast. Any other
                        // failure passes without feedback.
                        Toast.makeText(requireContext(), getString(R.string.need_to_be_online), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }
}
