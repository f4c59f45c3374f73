// Stands for dagger.hilt.android.components.ViewModelComponent (minified name): sub-interface of the real one.
package h4;

import dagger.hilt.android.components.ViewModelComponent;

public interface d_2 extends ViewModelComponent {
}
