// Stands for dagger.hilt.android.components.ActivityRetainedComponent (minified name): sub-interface of the real one.
package h4;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface b_2 extends ActivityRetainedComponent {
}
