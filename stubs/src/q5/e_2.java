// Stands for io.reactivex.functions.Consumer (RxJava 2): implementers write e(T), accept(T) calls it.
package q5;

import io.reactivex.functions.Consumer;

public interface e_2<T> extends Consumer<T> {

    void e(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        e(t);
    }
}
