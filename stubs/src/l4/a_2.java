// Stands for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (minified name): b is getFragmentFactory;
// a_3 and b_2 are its ActivityEntryPoint and FragmentEntryPoint.
package l4;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}
