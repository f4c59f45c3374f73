// Stands for com.facebook.datasource.BaseDataSubscriber (Fresco): subclasses write e()/f() for onFailureImpl/onNewResultImpl.
package s1;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

public abstract class b_2<T> extends BaseDataSubscriber<T> {

    protected abstract void e(c_2<T> dataSource);

    protected abstract void f(c_2<T> dataSource);

    @Override
    protected final void onFailureImpl(DataSource<T> dataSource) {
        e(c_2.wrap(dataSource));
    }

    @Override
    protected final void onNewResultImpl(DataSource<T> dataSource) {
        f(c_2.wrap(dataSource));
    }
}
