/*
 * Supplies the stored service contact as an Observable, asking the model repository for it with a
 * fixed-UUID placeholder default.
 */
package app.contacts

import app.data.ModelRepository
import de.miritra.melitta.service.ServiceContact
import io.reactivex.Observable
import java.util.UUID

class ServiceContactRepositoryImpl(private val modelRepository: ModelRepository) :
    ServiceContactRepository {

    companion object {
        val defaultContact = ServiceContact(UUID.fromString("858b301c-0274-4172-ba8e-c2e292215100"), "", "")
    }

    override fun getServiceContact(): Observable<ServiceContact> {
        // The filter compares ids only, so any contact carrying the placeholder's UUID is dropped
        // as well.
        return modelRepository[ServiceContact::class, defaultContact].filter { it.id != defaultContact.id } // the placeholder default is never emitted
    }
}
