/*
 * Converts between nullable values and Option. flattenOptional passes each Option through
 * ObservableMapper into Maybe.fromCallable; None unwraps to null, and a null result gives an empty
 * Maybe.
 */
package app.content;

import kotlin.jvm.functions.Function1;

public final class OptionKt {

    public static final <T> Option<T> toOption(final T value) {
        return value != null ? new Some<>(value) : NoneOption.NONE;
    }

    public static final <T> T unwrapOption(final Option<? extends T> option) {
        return option instanceof Some ? (T) ((Some) option).getValue() : null;
    }

    public static final <T> l5.l_2<T> flattenOptional(final l5.l_2<Option<T>> observable) {
        final Function1 mapper = ObservableMapper.INSTANCE;
        final l5.l_2 f = observable.A(value -> (io.reactivex.MaybeSource) mapper.invoke(value));
        return f;
    }
}
