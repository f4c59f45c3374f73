/*
 * Holds the wrapped value for subclasses; isSome checks only that the value is non-null, so an
 * Option holding null counts as absent.
 */
package app.content;

/**
 * A value that may be absent: a Some holds one, NoneOption.NONE holds none.
 */
public abstract class Option<T> {

    protected final T value;

    protected Option(T value) {
        this.value = value;
    }

    public boolean isSome() {
        return value != null;
    }
}
