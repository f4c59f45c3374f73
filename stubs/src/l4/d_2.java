// Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (minified name): b_2 is its ViewModelFactoriesEntryPoint.
package l4;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class d_2 {
    private d_2() {
    }

    public interface b_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
