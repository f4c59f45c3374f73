// Stands for dagger.hilt.android.flags.FragmentGetContextFix (minified name): a is isFragmentGetContextFixDisabled.
package i4;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
