// Stands for dagger.hilt.android.components.ActivityComponent (minified name): sub-interface of the real one.
package h4;

import dagger.hilt.android.components.ActivityComponent;

public interface a_2 extends ActivityComponent {
}
