// Stands for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (minified name): b_3 is its
// ActivityRetainedComponentBuilderEntryPoint, d_2 its ActivityRetainedLifecycleEntryPoint.
package dagger.hilt.android.internal.managers;

public final class b_2 {
    private b_2() {
    }

    public interface b_3 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
