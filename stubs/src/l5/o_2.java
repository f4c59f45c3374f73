// Stands for io.reactivex.ObservableSource (RxJava 2).
package l5;

import io.reactivex.ObservableSource;

public interface o_2<T> extends ObservableSource<T> {
}
