// Stands for com.f2prateek.rx.preferences2.Preference (and its Converter as a_2): the minified members call the real ones.
package a1;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public interface f_2<T> extends Preference<T> {

    static <T> f_2<T> wrap(Preference<T> preference) {
        return new f_2<T>() {
            @Override
            public String key() {
                return preference.key();
            }

            @Override
            public T defaultValue() {
                return preference.defaultValue();
            }

            @Override
            public T get() {
                return preference.get();
            }

            @Override
            public void set(T value) {
                preference.set(value);
            }

            @Override
            public boolean isSet() {
                return preference.isSet();
            }

            @Override
            public void delete() {
                preference.delete();
            }

            @Override
            public Observable<T> asObservable() {
                return preference.asObservable();
            }

            @Override
            public Consumer<? super T> asConsumer() {
                return preference.asConsumer();
            }
        };
    }

    default l5.l_2<T> b() {
        return l5.l_2.wrap(asObservable());
    }

    default T c() {
        return defaultValue();
    }

    default void d() {
        delete();
    }

    /** Stands for Preference.Converter: implementers write a/b, deserialize/serialize call them. */
    interface a_2<T> extends Preference.Converter<T> {

        T a(String serialized);

        String b(T value);

        @Override
        default T deserialize(String serialized) {
            return a(serialized);
        }

        @Override
        default String serialize(T value) {
            return b(value);
        }
    }
}
