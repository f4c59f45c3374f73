/*
 * Fetches the register links from the REST service and maps them to a single link string through
 * RegisterLinkExtractor. The request is subscribed on the io scheduler, and the resulting Single
 * is wrapped into l5.r_2 for callers of RegisterMachineSource.
 */
package app.machine;

import de.miritra.melitta.mymelitta.RegisterMachineLink;

import app.rx.functions.Function1;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

public final class RegisterMachineRepository implements RegisterMachineSource {
    private final RegisterLinkService restService;

    private static final String getRegisterLink$lambda$0(Function1 function1, Object obj) {
        return (String) function1.invoke(obj);
    }

    public RegisterMachineRepository(RegisterLinkService registerLinkService) {
        this.restService = registerLinkService;
    }

    @Override
    public l5.r_2<String> getRegisterLink() {
        Single<RegisterMachineLink> registerLinks = this.restService.getRegisterLinks();
        Function1 registerLinkExtractor = RegisterLinkExtractor.INSTANCE;
        // subscribeOn moves the network call off the caller's thread, and the map step then runs
        // on that same io thread.
        return l5.r_2.wrap(registerLinks.map(obj -> getRegisterLink$lambda$0(registerLinkExtractor, obj)).subscribeOn(Schedulers.io()));
    }
}
