// Stands for androidx.lifecycle.LifecycleOwner (minified name): sub-interface of the real one; from(owner) hands a real owner on under this name.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    static u_2 from(LifecycleOwner owner) {
        return owner instanceof u_2 ? (u_2) owner : owner::getLifecycle;
    }
}
