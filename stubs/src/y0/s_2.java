// Stands for com.airbnb.mvrx.MavericksExtensionsKt (minified name): a is _fragmentArgsProvider, b and c are asMavericksArgs.
package y0;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.MavericksExtensionsKt;

import java.io.Serializable;

public final class s_2 {
    private s_2() {
    }

    public static Object a(Fragment fragment) {
        return MavericksExtensionsKt._fragmentArgsProvider(fragment);
    }

    public static Bundle b(Parcelable args) {
        return MavericksExtensionsKt.asMavericksArgs(args);
    }

    public static Bundle c(Serializable args) {
        return MavericksExtensionsKt.asMavericksArgs(args);
    }
}
