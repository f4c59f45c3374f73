// Stands for dagger.hilt.android.internal.managers.FragmentComponentManager (minified name): a_2 is its FragmentComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

public final class f_2 {
    private f_2() {
    }

    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    }
}
