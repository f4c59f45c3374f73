// Stands for io.reactivex.MaybeSource (RxJava 2).
package l5;

import io.reactivex.MaybeSource;

public interface k_2<T> extends MaybeSource<T> {
}
