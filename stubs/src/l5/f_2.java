// Stands for io.reactivex.CompletableSource (RxJava 2).
package l5;

import io.reactivex.CompletableSource;

public interface f_2 extends CompletableSource {
}
