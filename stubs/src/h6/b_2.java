// Stands for io.reactivex.schedulers.Timed (RxJava 2, a final class): a wrapper that l5.l_2.d0() hands out.
package h6;

import io.reactivex.schedulers.Timed;

public final class b_2<T> {

    private final Timed<T> timed;

    public b_2(Timed<T> timed) {
        this.timed = timed;
    }

    @Override
    public String toString() {
        return timed.toString();
    }
}
