// Stands for a generic Fresco class of com.facebook.common.references that could not be pinned; it is only the
// parameter type of the app's ErrorListener, whose members nobody calls.
package m1;

public interface i_2<T> {
}
