// Stands for io.reactivex.CompletableOnSubscribe (RxJava 2): the source is handed the minified emitter type.
package l5;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public interface e_2 extends CompletableOnSubscribe {

    void a(c_2 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        a(c_2.wrap(emitter));
    }
}
