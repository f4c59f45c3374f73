/*
 * Lists the countries from StartFlowViewModel's state and sends a tapped one to selectCountry.
 * When the selection's Async turns to Success, the fragment asks StartActivity to show the machine
 * destination.
 */
package app.start

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.coffeemachine.CoffeeMachineDestination
import app.viewholder.BaseViewHolder
import base.BaseRecyclerBindingFragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import country.Country
import de.miritra.melitta.databinding.FragmentListBinding
import de.miritra.melitta.databinding.ItemCountryBinding
import de.miritra.melitta.start.StartActivity

/**
 * First-run country choice: a tap stores the country, then the start flow goes on to the machine
 * choice.
 */
class CountrySelectionFragment :
    BaseRecyclerBindingFragment<FragmentListBinding, CountryAdapter>(FragmentListBinding::list, FragmentListBinding::inflate),
    MavericksView {

    private val viewModel: StartFlowViewModel by fragmentViewModel()

    /**
     * The adapter only reports the tap; storing the country happens in the view model.
     */
    override fun createAdapter() = CountryAdapter { viewModel.selectCountry(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // uniqueOnly delivers each Success once, so a recreated view does not navigate again for
        // an old selection. Only Success triggers the switch, and the cast requires the host to be
        // StartActivity, or a ClassCastException is thrown.
        viewModel.onAsync(StartFlowState::selected, uniqueOnly()) {
            (activity as StartActivity).showFragment(CoffeeMachineDestination())
        }
    }

    /**
     * Only Success submits a list; Loading and Fail keep whatever list was shown before.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.countries is Success) {
            adapter.submitList(state.countries())
        }
    }
}

/** The countries as rows of their names; a tap hands the country on. */
class CountryAdapter(private val onClick: (Country) -> Unit) :
    ListAdapter<Country, BaseViewHolder<ItemCountryBinding>>(object : DiffUtil.ItemCallback<Country>() {
        /**
         * Rows match by country code and rebind when equals differs. For example, a country whose
         * name changes under the same code updates in place.
         */
        override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem.countryCode == newItem.countryCode
        override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder<ItemCountryBinding>(parent, ItemCountryBinding::inflate)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemCountryBinding>, position: Int) {
        val country = getItem(position)
        holder.binding.name.text = country.name
        // The listener captures the country bound here and is replaced on each rebind.
        holder.binding.root.setOnClickListener { onClick(country) }
    }
}
