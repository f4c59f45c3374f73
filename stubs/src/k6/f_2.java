// Stands for kotlin.Lazy (minified name): sub-interface of the real Lazy; from(lazy) hands a real Lazy on under this name.
package k6;

import kotlin.Lazy;

public interface f_2<T> extends Lazy<T> {
    static <T> f_2<T> from(Lazy<T> lazy) {
        if (lazy instanceof f_2) {
            return (f_2<T>) lazy;
        }
        return new f_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
