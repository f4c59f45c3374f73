// Stands for dagger.hilt.android.components.FragmentComponent (minified name): sub-interface of the real one.
package h4;

import dagger.hilt.android.components.FragmentComponent;

public interface c_2 extends FragmentComponent {
}
