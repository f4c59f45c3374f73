// Stands for dagger.hilt.android.internal.Contexts (minified name): a is getApplication.
package j4;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class a_2 {
    private a_2() {
    }

    public static Application a(Context context) {
        return Contexts.getApplication(context);
    }
}
