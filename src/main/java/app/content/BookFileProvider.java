package app.content;

import android.content.Context;

import java.io.File;

public final class BookFileProvider {

    /**
     * Supplies the book file from StorageProvider, passed through p4.e_2.d.
     */
    public static File provideBookFile(final Context context) {
        return p4.e_2.d(StorageProvider.INSTANCE.getBookFile(context));
    }
}
