package app.content;

public interface ComponentInjector {

    /**
     * Single-method interface for injecting an InjectionTarget.
     */
    void injectFragment(InjectionTarget fragment);
}
