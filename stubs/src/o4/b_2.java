// Stands for dagger.hilt.internal.GeneratedComponentManager (minified name): e is generatedComponent under its minified
// name. Implementors override one of the two; each hands on to the other.
package o4;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2<T> extends GeneratedComponentManager<T> {
    default T e() {
        return generatedComponent();
    }

    @Override
    default T generatedComponent() {
        return e();
    }
}
