/*
 * Option subclass that stores a value and returns it through getValue.
 */
package app.content;

/**
 * An Option that holds a value.
 */
public final class Some<T> extends Option<T> {

    public Some(T value) {
        super(value);
    }

    public T getValue() {
        return value;
    }
}
