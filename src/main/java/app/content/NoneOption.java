/*
 * Singleton empty Option, built with a null value, for which isSome always reports false.
 */
package app.content;

public final class NoneOption extends Option {

    public static final NoneOption NONE = new NoneOption();

    private static final boolean someFlag = false;

    private NoneOption() {
        super(null);
    }

    @Override
    public boolean isSome() {
        return someFlag;
    }
}
