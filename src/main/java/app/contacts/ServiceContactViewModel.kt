/*
 * Mavericks view model that starts loading the export contacts as soon as it is built and records
 * every stage of the load in exportContacts.
 */
package app.contacts

import app.viewmodel.ClassViewModelFactory
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

/**
 * Backs the export contact list and loads the synced export contacts into the state.
 */
class ServiceContactViewModel(
    state: ServiceContactState,
    exportContactRepository: ExportContactRepository,
) : BaseMvRxViewModel<ServiceContactState>(state) {

    /**
     * The companion is the factory Mavericks looks up, and it delegates to ClassViewModelFactory
     * for this class.
     */
    companion object : MavericksViewModelFactory<ServiceContactViewModel, ServiceContactState> by ClassViewModelFactory(
        ServiceContactViewModel::class.java
    )

    init {
        exportContactRepository.getExportContacts().execute { copy(exportContacts = it) }
    }
}
