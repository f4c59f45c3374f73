/*
 * Fixed-value suppliers for the common Supplier interface: shared true and false instances, plus
 * constant for any value.
 */
package app.util;

import com.facebook.common.internal.Supplier;

public class Suppliers {

    public static final Supplier<Boolean> TRUE_SUPPLIER = new Supplier<Boolean>() {
        @Override
        public Boolean get() {
            return true;
        }
    };
    public static final Supplier<Boolean> FALSE_SUPPLIER = new Supplier<Boolean>() {
        @Override
        public Boolean get() {
            return false;
        }
    };

    public static <T> Supplier<T> constant(final T value) {
        return new Supplier<T>() {
            @Override
            public T get() {
                // Returns the same captured reference on every call, including null.
                return value;
            }
        };
    }

}
