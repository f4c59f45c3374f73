/*
 * Retrofit endpoint that fetches the machine register links with a GET and emits them once as a
 * Single.
 */
package app.machine;

import de.miritra.melitta.mymelitta.RegisterMachineLink;

import retrofit2.http.GET;

import io.reactivex.Single;

public interface RegisterLinkService {
    @GET("machine/register-links")
    Single<RegisterMachineLink> getRegisterLinks();
}
