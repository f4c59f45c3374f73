/*
 * Declares a single accessor, getDisposable, returning a b_2 value.
 */
package app.coffeemachine;

import l5.b_2;

public interface DisposableProvider {

	b_2 getDisposable();
}
