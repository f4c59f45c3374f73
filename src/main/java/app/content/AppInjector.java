/*
 * Single-method contract for injecting into an App instance.
 */
package app.content;

import de.miritra.melitta.core.App;

public interface AppInjector {

    void inject(App app);
}
