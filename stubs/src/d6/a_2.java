// Stands for io.reactivex.internal.util.AppendOnlyLinkedArrayList (RxJava 2): a subclass with the minified members.
package d6;

import io.reactivex.Observer;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

public class a_2<T> extends AppendOnlyLinkedArrayList<T> {

    public a_2(int capacity) {
        super(capacity);
    }

    public final <U> boolean a(Observer<? super U> observer) {
        return accept(observer);
    }

    public final void b(T value) {
        add(value);
    }

    public final void c(T value) {
        setFirst(value);
    }
}
