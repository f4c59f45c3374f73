/*
 * Injection contract that BaseBindingFragment reaches through its generated component.
 */
package app.coffeemachine;

public interface FragmentInjector { public void inject(SelectLatticiaVariantFragment fragment); }
