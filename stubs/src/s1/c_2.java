// Stands for com.facebook.datasource.DataSource (Fresco): the minified members call the real ones.
package s1;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;

import java.util.Map;
import java.util.concurrent.Executor;

public interface c_2<T> extends DataSource<T> {

    static <T> c_2<T> wrap(DataSource<T> source) {
        if (source instanceof c_2) {
            return (c_2<T>) source;
        }
        return new c_2<T>() {
            @Override
            public boolean isClosed() {
                return source.isClosed();
            }

            @Override
            public T getResult() {
                return source.getResult();
            }

            @Override
            public boolean hasResult() {
                return source.hasResult();
            }

            @Override
            public Map<String, Object> getExtras() {
                return source.getExtras();
            }

            @Override
            public boolean hasMultipleResults() {
                return source.hasMultipleResults();
            }

            @Override
            public boolean isFinished() {
                return source.isFinished();
            }

            @Override
            public boolean hasFailed() {
                return source.hasFailed();
            }

            @Override
            public Throwable getFailureCause() {
                return source.getFailureCause();
            }

            @Override
            public float getProgress() {
                return source.getProgress();
            }

            @Override
            public boolean close() {
                return source.close();
            }

            @Override
            public void subscribe(DataSubscriber<T> subscriber, Executor executor) {
                source.subscribe(subscriber, executor);
            }
        };
    }

    default void c(DataSubscriber<T> subscriber, Executor executor) {
        subscribe(subscriber, executor);
    }

    default boolean e() {
        return isFinished();
    }

    default Throwable f() {
        return getFailureCause();
    }
}
