// Stands for io.reactivex.SingleSource (RxJava 2).
package l5;

import io.reactivex.SingleSource;

public interface t_2<T> extends SingleSource<T> {
}
