/*
 * Source of the hotline; callers subscribe to getServiceContact and get each contact it emits.
 */
package app.contacts

import de.miritra.melitta.service.ServiceContact
import io.reactivex.Observable

/** The support hotline of the user's country, once the server has sent one. */
interface ServiceContactRepository {

    fun getServiceContact(): Observable<ServiceContact>
}
