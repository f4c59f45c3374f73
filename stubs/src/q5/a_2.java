// Stands for io.reactivex.functions.Action (RxJava 2).
package q5;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
