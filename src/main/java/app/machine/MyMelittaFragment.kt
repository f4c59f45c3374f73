/*
 * Shows a list with a device-registration entry and a machine-switch entry. Tapping the
 * registration entry asks the view model for a link. The fragment then opens that link in a
 * browser or shows a toast. The view model's registration state drives both this reaction in
 * onViewCreated and the progress bar in invalidate.
 */
package app.machine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import base.BaseRecyclerBindingFragment
import de.miritra.melitta.databinding.FragmentServiceBinding
import de.miritra.melitta.coffeemachine.SwitchCoffeeMachineActivity
import de.miritra.melitta.de.R
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState

class MyMelittaFragment : BaseRecyclerBindingFragment<FragmentServiceBinding, MachineAdapter>(FragmentServiceBinding::recycler, FragmentServiceBinding::inflate),
    MavericksView {

    private val viewModel: MyMelittaViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This runs only for a successful result. The first value of the pair is the online flag
        // and the second is the link, so (true, null) gives the not-available toast and (false,
        // null) gives the need-to-be-online toast.
        viewModel.onAsync(MyMelittaState::registration, uniqueOnly()) {
            if (it.first) {
                // start browser intent
                it.second?.let {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(it)
                    startActivity(intent)
                } ?: Toast.makeText(requireContext(), R.string.temporarily_not_available, Toast.LENGTH_LONG).show()
            } else
                Toast.makeText(requireContext(), R.string.need_to_be_online, Toast.LENGTH_SHORT).show()
        }
    }

    override fun createAdapter(): MachineAdapter =
        MachineAdapter { itemType ->
            when (itemType) {
                // MY_DEVICE goes through the view model because it needs a connectivity check and
                // a link lookup, while SWITCH opens its activity directly.
                MachineAdapter.ItemType.MY_DEVICE ->
                    viewModel.openRegistration()
                MachineAdapter.ItemType.SWITCH ->
                    startActivity(Intent(requireContext(), SwitchCoffeeMachineActivity::class.java))
            }
        }

    override fun invalidate() {
        withState(viewModel) {
            // progress is only shown while the registration is loading
            binding.progress.visibility = if (it.registration is Loading) View.VISIBLE else View.INVISIBLE
        }
    }

}
