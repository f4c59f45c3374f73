package app.content;

/**
 * Singleton function object used by flattenOptional.
 */
final class ObservableMapper extends x6.l_2 implements w6.l_2 {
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
    public Object p(final Object o) {
        return invoke((Option) o);
    }
}
