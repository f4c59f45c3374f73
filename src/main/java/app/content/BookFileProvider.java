package app.content;

import android.content.Context;

import java.io.File;

public final class BookFileProvider {

    /**
     * Supplies the book file from StorageProvider, passed through Preconditions.checkNotNullFromProvides.
     */
    public static File provideBookFile(final Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(StorageProvider.INSTANCE.getBookFile(context));
    }
}
