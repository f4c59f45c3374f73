package app.content;

public interface ComponentInjector {

    /**
     * Single-method interface for injecting a SingleFragmentActivity.
     */
    void injectFragment(SingleFragmentActivity fragment);
}
