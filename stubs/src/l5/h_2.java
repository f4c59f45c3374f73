// Stands for io.reactivex.Flowable (RxJava 2).
package l5;

import io.reactivex.Flowable;

public abstract class h_2<T> extends Flowable<T> {
}
