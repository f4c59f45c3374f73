/*
 * Holds the service contact as an Async Option, starting Uninitialized until the view model loads
 * it.
 */
package app.contacts

import app.content.Option
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import de.miritra.melitta.service.ServiceContact

data class ServiceAndContactState(val serviceContact: Async<Option<ServiceContact>> = Uninitialized) :
    MavericksState
