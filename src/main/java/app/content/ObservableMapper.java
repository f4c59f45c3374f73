package app.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton function object used by flattenOptional.
 */
final class ObservableMapper extends Lambda implements Function1 {
    public static final ObservableMapper INSTANCE = new ObservableMapper();

    private static final Object unwrapOption(final Option option) {
        return OptionKt.unwrapOption(option);
    }

    ObservableMapper() {
        super(1);
    }

    public final io.reactivex.MaybeSource invoke(final Option it) {
        // The unwrap is deferred into the lambda given to Maybe.fromCallable, so it runs only when that
        // lambda is called.
        return io.reactivex.Maybe.fromCallable(() -> unwrapOption(it));
    }

    @Override
    public Object invoke(final Object o) {
        return invoke((Option) o);
    }
}
