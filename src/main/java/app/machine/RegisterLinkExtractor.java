/*
 * One shared, stateless function object that maps a registration link to its getLink string.
 * super(1) gives Kotlin's Lambda base an arity of one, and a null argument throws
 * NullPointerException.
 */
package app.machine;

import de.miritra.melitta.mymelitta.RegisterMachineLink;

import app.rx.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Shared, stateless mapper that returns a RegisterMachineLink's getLink value.
 */
final class RegisterLinkExtractor extends Lambda<String> implements Function1<RegisterMachineLink, String> {
    public static final RegisterLinkExtractor INSTANCE = new RegisterLinkExtractor();

    RegisterLinkExtractor() {
        super(1);
    }

    @Override
    public final String invoke(RegisterMachineLink registerMachineLink) {
        return registerMachineLink.getLink();
    }
}
