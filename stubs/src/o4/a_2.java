// Stands for dagger.hilt.internal.GeneratedComponent (minified name): sub-interface of the real marker interface.
package o4;

import dagger.hilt.internal.GeneratedComponent;

public interface a_2 extends GeneratedComponent {
}
