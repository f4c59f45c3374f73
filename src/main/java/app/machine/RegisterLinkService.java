package app.machine;

import de.miritra.melitta.mymelitta.RegisterMachineLink;

import http.GET;

import reactive.Observable;

/**
 * Fetches register links with a GET on machine/register-links.
 */
public interface RegisterLinkService {
    @GET("machine/register-links")
    Observable<RegisterMachineLink> getRegisterLinks();
}
