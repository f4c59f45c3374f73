/*
 * Hosts the service list. invalidate shows a spinner while the service contact loads, then unwraps
 * the loaded contact from its Option and gives it to the adapter. The adapter calls back with the
 * tapped item's id and phone, and the fragment decides from those where to go.
 */
package app.contacts

import android.content.Intent
import android.view.View
import app.content.AppUtilsKt
import app.content.unwrapOption
import base.BaseRecyclerBindingFragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import de.miritra.melitta.databinding.FragmentServiceBinding
import de.miritra.melitta.diagnosis.DiagnosisActivity
import de.miritra.melitta.service.ExportContactActivity

/**
 * Service and contact: the diagnosis row and the hotline of the chosen country. Without a phone
 * (the export country) the hotline row opens the export contacts.
 */
class ServiceFragment : BaseRecyclerBindingFragment<FragmentServiceBinding, ServiceContactAdapter>(FragmentServiceBinding::recycler, FragmentServiceBinding::inflate),
    MavericksView {

    private val viewModel: ServiceViewModel by fragmentViewModel()

    override fun createAdapter(): ServiceContactAdapter =
        ServiceContactAdapter { itemId, phone ->
            when {
                itemId == ServiceContactAdapter.ItemId.DIAGNOSIS ->
                    startActivity(Intent(requireContext(), DiagnosisActivity::class.java))
                phone != null -> AppUtilsKt.dialPhone(this, phone)
                else -> startActivity(Intent(requireContext(), ExportContactActivity::class.java))
            }
        }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.progress.visibility = if (state.serviceContact is Loading) View.VISIBLE else View.INVISIBLE
            state.serviceContact()?.let { adapter.submitItems(requireContext(), it.unwrapOption()) }
        }
    }
}
