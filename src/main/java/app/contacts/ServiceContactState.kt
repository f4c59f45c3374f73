package app.contacts

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.service.ExportContact

/**
 * The export contacts, one per country, shown when the chosen country has no hotline of its own.
 */
data class ServiceContactState(val exportContacts: Async<List<ExportContact>> = Uninitialized) :
    MavericksState
