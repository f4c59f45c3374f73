// Stands for com.airbnb.mvrx.MavericksDelegateProvider (minified name): a is provideDelegate under its minified name.
package y0;

import com.airbnb.mvrx.MavericksDelegateProvider;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public abstract class r_2<T, R> extends MavericksDelegateProvider<T, R> {
    public abstract Lazy<R> a(T thisRef, KProperty<?> property);

    @Override
    public Lazy<R> provideDelegate(T thisRef, KProperty<?> property) {
        return a(thisRef, property);
    }
}
