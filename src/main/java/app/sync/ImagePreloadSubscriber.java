package app.sync;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import l5.c_2;

import timber.log.Timber;

import x6.k_2;

/**
 * Subscriber for a single image
 */
public final class ImagePreloadSubscriber extends BaseDataSubscriber<Void> {

    final String image;
    final c_2 emitter;

    ImagePreloadSubscriber(String image, c_2 emitter) {

        this.image = image;
        this.emitter = emitter;
    }

    @Override
    protected void onFailureImpl(DataSource<Void> dataSource) {
        k_2.f(dataSource, "dataSource");

        Timber.d("preload neg " + image);
        // Without a cause from the data source, a RuntimeException naming the image is passed on,
        // so the emitter always gets a non-null Throwable.
        final Throwable failureCause = dataSource.getFailureCause();
        emitter.b(
                failureCause != null
                        ? failureCause
                        : new RuntimeException("Failed to load image " + image)
        );
    }

    @Override
    protected void onNewResultImpl(DataSource<Void> dataSource) {
        k_2.f(dataSource, "dataSource");

        Timber.d("preload pos " + image);

        emitter.a();
    }
}
